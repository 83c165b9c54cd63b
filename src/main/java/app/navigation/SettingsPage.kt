package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.landevel.pos.R

/**
 * A settings route's frame until its body joins the build: the title bar with the back icon
 * (ThemePalette.tone11, SettingsAction kind 1 pops the route) and the empty state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsPage(titleRes: Int, nav: NavHostController) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(titleRes)) },
                navigationIcon = { IconButton(onClick = SettingsAction(1, nav), content = ThemePalette.tone11.asContent()) },
            )
        },
    ) { inner ->
        Box(Modifier.fillMaxSize().padding(inner), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.nav_empty))
        }
    }
}
