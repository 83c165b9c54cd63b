// Compose animation's Animatable (obfuscated), as PosJobCoroutine.kt's animateToZero and PosEffectLambda call it; c its internal AnimationState and a(animatable, value) its value clamping, as ActionDispatcher mode 11 uses them. Library internals that no job reaches.
package s

class c_2 {
    val c = k_2()

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun a(animatable: c_2, value: Any?): Any? = value

        suspend fun c(animatable: c_2, target: Float, spec: j) {}

        @Suppress("UNUSED_PARAMETER")
        fun c(animatable: c_2, target: Float, spec: j, continuation: Any?): Any? = Unit
    }
}
