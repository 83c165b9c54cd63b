// Material3's Text in compiled form (obfuscated; the last argument is the default mask: bit 11 overflow, bit 13 maxLines given when clear), as the sale rows, TypefaceLoader's screens and the Java dialogs (TableClearDialog, ShiftDialogContent: their packed longs box into the raw form) call it with their composer.
package n0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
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
     * The form whose color or font size comes as a raw packed Long (0L: unspecified, left to the
     * style), and whose style is a TextStyle (null: the local one).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text,
                modifier ?: Modifier,
                color = color as? Color ?: Color.Unspecified,
                fontSize = fontSize as? TextUnit ?: TextUnit.Unspecified,
                fontWeight = fontWeight,
                maxLines = if (defaults and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
                style = style as? TextStyle ?: LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
