// A holder of composables under a renamed name: Header(title, colors), called only by app/order/ui/DeferredAction kind 3 (which nothing builds); it exists nowhere else, so a plain declaration of its compiled shape, (String, PosColors, Composer, int) to Java.
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.PosColors

object Headers {
    /** The title in bold, in the theme's main text colour. */
    @JvmStatic
    @Composable
    fun Header(title: String, colors: PosColors) {
        Text(title, color = colors.textPrimary, fontWeight = FontWeight.Bold)
    }
}
