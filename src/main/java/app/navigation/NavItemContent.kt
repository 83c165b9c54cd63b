package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landevel.pos.R

/**
 * The shell's composable singletons (ThemePalette wraps each in a composable lambda): the title, the
 * top bar icons, the four tabs' icons and labels, and the back icon. Icons that material-icons-core
 * does not have (open in browser, point of sale, grid view, history, kitchen) are placeholders.
 */
class NavItemContent private constructor(private val body: @Composable () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer, body)

    companion object {
        @JvmField val actionItem = NavItemContent { Text(stringResource(R.string.app_name)) }
        @JvmField val openInBrowserIcon = NavItemContent { PlaceholderIcon("D", stringResource(R.string.set_open_dashboard)) }
        @JvmField val settingsIcon = NavItemContent { Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.nav_settings)) }
        @JvmField val pointOfSaleIcon = NavItemContent { PlaceholderIcon("P") }
        @JvmField val posItem = NavItemContent { Text(stringResource(R.string.nav_tab_pos)) }
        @JvmField val gridViewIcon = NavItemContent { PlaceholderIcon("T") }
        @JvmField val tablesItem = NavItemContent { Text(stringResource(R.string.nav_tab_tables)) }
        @JvmField val historyIcon = NavItemContent { PlaceholderIcon("R") }
        @JvmField val recentItem = NavItemContent { Text(stringResource(R.string.nav_tab_recent)) }
        @JvmField val kitchenIcon = NavItemContent { PlaceholderIcon("K") }
        @JvmField val kitchenItem = NavItemContent { Text(stringResource(R.string.nav_tab_kds)) }
        @JvmField val backButton = NavItemContent { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.nav_back)) }
    }
}

/** A placeholder icon: a rounded box in the content colour with a letter in the surface colour. */
@Composable
internal fun PlaceholderIcon(letter: String, description: String? = null) {
    Box(
        Modifier.size(24.dp).background(LocalContentColor.current, RoundedCornerShape(6.dp))
            .semantics { if (description != null) contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(letter, color = MaterialTheme.colorScheme.surface, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}
