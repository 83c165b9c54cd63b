// Compose animation's Animatable (obfuscated), as PosJobCoroutine.kt's animateToZero calls it. Library internals that no job reaches.
package s

class c_2 {
    companion object {
        suspend fun c(animatable: c_2, target: Float, spec: j) {}
    }
}
