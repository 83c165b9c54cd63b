// Compose animation's mutex runner (obfuscated), as PosEffectLambda's snap runs under the transition state's lock. Library internals that no job reaches: a plain declaration.
package s

object m0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(mutex: Any?, block: Any?, continuation: Any?): Any? = Unit
}
