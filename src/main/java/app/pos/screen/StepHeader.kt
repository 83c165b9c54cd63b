/*
 * Draws a compact step's title after a back arrow on the surface color; the arrow only calls
 * onBack.
 */
package app.pos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.PosColors

/** The compact layout's step title with a back button. */
@Composable
fun StepHeader(title: String, colors: PosColors, onBack: () -> Unit) {
    // Centering aligns the arrow button and the title on one line despite their different heights.
    Row(Modifier.fillMaxWidth().background(colors.surface).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("←", color = colors.textPrimary) }
        Text(title, color = colors.textPrimary)
    }
}
