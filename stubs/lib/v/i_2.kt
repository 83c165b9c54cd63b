// Compose foundation's content-in-view node (obfuscated), as MultiStepCoroutine.kt's startPrintSession calls it; t reverseDirection and s the scrolling-logic conversions (g reverse, d to offset, f to float), as ActionDispatcher mode 12 uses them. Library internals that no job reaches.
package v

class i_2 {
    val t: Boolean = false
    val s = Conversions()

    class Conversions {
        fun g(value: Float): Float = value

        fun d(value: Float): Long = 0L

        fun d(value: Long): Long = value

        fun f(value: Long): Float = 0f
    }

    companion object {
        fun y0(node: i_2, input: Any?): Any? = null
    }
}
