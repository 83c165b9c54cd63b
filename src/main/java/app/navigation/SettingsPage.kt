package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.landevel.pos.R
import composition.ComposableBlock

/**
 * A settings route's frame until its body joins the build: the title bar (ClearCatalogContinuation:
 * the title and the back button) and the empty state.
 */
@Composable
internal fun SettingsPage(titleRes: Int, nav: NavHostController) {
    Scaffold(
        topBar = remember(titleRes, nav) { ComposableBlock(true, titleRes, ClearCatalogContinuation(titleRes, nav)) }.asContent(),
    ) { inner ->
        Box(Modifier.fillMaxSize().padding(inner), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.nav_empty))
        }
    }
}
