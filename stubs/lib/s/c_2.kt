// Compose animation's Animatable (obfuscated), as PosJobCoroutine.kt's animateToZero and PosEffectLambda call it. Library internals that no job reaches.
package s

class c_2 {
    companion object {
        suspend fun c(animatable: c_2, target: Float, spec: j) {}

        @Suppress("UNUSED_PARAMETER")
        fun c(animatable: c_2, target: Float, spec: j, continuation: Any?): Any? = Unit
    }
}
