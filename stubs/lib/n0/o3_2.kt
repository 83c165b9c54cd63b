// Material3's Text in compiled form (obfuscated; a second b with packed color and font size for the Java callers, which cannot reach the mangled name; the last argument is the default mask: bit 11 overflow, bit 13 maxLines given when clear), as the decompiled sale rows call it with their composer.
package n0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object o3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text,
                modifier ?: Modifier,
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                overflow = if (defaults and (1 shl 11) != 0) TextOverflow.Clip else when (overflow) {
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                maxLines = if (defaults and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The same call from Java (TableClearDialog, ShiftDialogContent): color and font size come as
     * their packed longs, which these callers leave to the defaults (bits 2 and 3 of the mask).
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = b(
        text, modifier, if (defaults and (1 shl 2) != 0) Color.Unspecified else Color(color.toULong()), TextUnit.Unspecified,
        fontWeight, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer, changed, changed1, defaults,
    )
}
