// Compose foundation's cursor-blink state (obfuscated), as PosJobCoroutine.kt's blink writes it (i) and DispatchLambda mode 2 reads it (h). Library internals that no job reaches.
package h0

class i_2 {
    val b = Alpha()

    class Alpha {
        fun i(value: Float) {}

        fun h(): Float = 0f
    }
}
