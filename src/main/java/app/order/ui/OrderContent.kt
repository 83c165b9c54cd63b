package app.order.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.navigation.SettingsAction
import app.navigation.ThemePalette

/**
 * The navigation icon of a settings screen's title bar (ClearCatalogContinuation passes kind 1): the
 * back button (ThemePalette.tone11), which pops the route. No other kind is used.
 */
class OrderContent(val config: NavHostController, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        IconButton(onClick = SettingsAction(1, config), content = ThemePalette.tone11 as @Composable () -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Any?)(composer, 0)
    }
}
