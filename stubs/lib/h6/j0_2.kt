// Kotlin's Result.throwOnFailure in static form (obfuscated holder), as PosEffectLambda checks its resume value. Library internals that no job reaches: a plain declaration.
package h6

object j0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c0(result: Any?) {}
}
