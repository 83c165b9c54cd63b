// Compose foundation's cursor-blink state (obfuscated), as PosJobCoroutine.kt's blink writes it. Library internals that no job reaches.
package h0

class i_2 {
    val b = Alpha()

    class Alpha {
        fun i(value: Float) {}
    }
}
