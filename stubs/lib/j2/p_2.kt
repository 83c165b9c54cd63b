// Compose ui-text's ParagraphInfo (obfuscated; a the paragraph: f paint, b height), as ActionDispatcher mode 3 draws line by line. Library internals that no job reaches.
package j2

class p_2 {
    val a = Paragraph()

    class Paragraph {
        @Suppress("UNUSED_PARAMETER")
        fun f(canvas: Any?, color: Long, shadow: j1.n0_2, decoration: u2.j, style: l1.e_2) {}

        fun b(): Float = 0f
    }
}
