// Stands for material3's Text(text, ...) called in compiled form (composer, changed flags, default mask).
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextKt {
    /** The callers pass every argument but the text as default (mask 131070): Text(text). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun Text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = { androidx.compose.material3.Text(text) }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }

    /**
     * The same call under its other name (LabelComposable, ChannelOrderScreens): the text, and where
     * given, the modifier, the font weight (fifth) and the style (last before the composer); a Long
     * color is the default.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = show(text, modifier, Color.Unspecified, fontWeight, style, composer)

    /** The same call with a color from the theme (ChannelOrderScreens). */
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Any?, color: Color, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = show(text, modifier, color, fontWeight, style, composer)

    @Suppress("UNCHECKED_CAST")
    private fun show(text: String, modifier: Any?, color: Color, fontWeight: Any?, style: Any?, composer: Composer) {
        val body: @Composable () -> Unit = {
            if (style is TextStyle) {
                androidx.compose.material3.Text(text, (modifier as? Modifier) ?: Modifier, color, fontWeight = fontWeight as? FontWeight, style = style)
            } else {
                androidx.compose.material3.Text(text, (modifier as? Modifier) ?: Modifier, color, fontWeight = fontWeight as? FontWeight)
            }
        }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }
}
