// Compose ui-text's TextForegroundStyle.Unspecified (obfuscated holder, a the instance; a style's c() brush, a() alpha, b() color), as ActionDispatcher mode 3 compares against it. Library internals that no job reaches.
package u2

object l_2 {
    val a = ForegroundStyle()

    class ForegroundStyle {
        fun c(): j1.q0_2? = null

        fun a(): Float = 1f

        fun b(): Long = 0L
    }
}
