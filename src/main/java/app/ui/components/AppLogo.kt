/*
 * Draws the logo: a square in the theme's accent colour with a white letter centred in it, and
 * optionally the app name and tagline stacked beneath it. Each part scales from the size argument.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.PosThemeTokens
import com.landevel.pos.R

/** Placeholder logo: a solid rounded square with the letter R, the app's name and tagline below it when asked. */
@Composable
fun AppLogo(size: Dp, showName: Boolean, showTagline: Boolean) {
    val colors = PosThemeTokens.colors
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The corner radius is a quarter of the side, so a 48.dp logo has 12.dp corners.
        Box(
            Modifier.size(size).background(colors.accent, RoundedCornerShape(size / 4)),
            contentAlignment = Alignment.Center,
        ) {
            // The letter is 55% of the box size. Converting through Dp.toSp divides by the font
            // scale, so the letter keeps fitting the box when the user enlarges system text; at
            // 48.dp it is about 26.4.dp tall.
            Text("R", color = Color.White, fontWeight = FontWeight.Bold, fontSize = with(LocalDensity.current) { (size * 0.55f).toSp() })
        }
        if (showName) {
            // Each spacer is added only with its text, so no gap is left when the name or tagline
            // is hidden.
            Spacer(Modifier.height(8.dp))
            Text(stringResource(R.string.app_name), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        if (showTagline) {
            Spacer(Modifier.height(4.dp))
            Text(stringResource(R.string.app_tagline), color = colors.textSecondary, fontSize = 12.sp)
        }
    }
}
