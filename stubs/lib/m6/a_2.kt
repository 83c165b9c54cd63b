// Kotlin's coroutine intrinsics (obfuscated holder): COROUTINE_SUSPENDED, as PosEffectLambda compares with it.
package m6

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
