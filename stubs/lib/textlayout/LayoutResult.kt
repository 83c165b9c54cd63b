// Compose ui-text's TextLayoutResult with its AndroidParagraph and platform TextLayout (renamed), as layout/LayoutDrawer.kt builds a selection path. Library internals that no job reaches.
package textlayout

class LayoutResult(val paragraph: Paragraph, val topOffset: Float) {
    fun toTextOffset(offset: Int): Int = offset

    class Paragraph(val text: String, val platformLayout: PlatformLayout)

    class PlatformLayout(val layout: android.text.Layout, val topPadding: Int)
}
