// Compose ui-text's MultiParagraph paint helper (obfuscated; g paints with a brush), as ActionDispatcher mode 3 draws the text. Library internals that no job reaches.
package j2

object n_2 {
    @Suppress("UNUSED_PARAMETER")
    fun g(paragraphs: Any?, canvas: Any?, brush: j1.q0_2, alpha: Float, shadow: j1.n0_2, decoration: u2.j, style: l1.e_2) {}
}
