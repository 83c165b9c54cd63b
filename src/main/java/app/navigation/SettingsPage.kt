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
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A settings route's frame: the title bar (ClearCatalogContinuation: the title and the back button)
 * and the route's body, or the empty state while its body is not in the build.
 */
@Composable
internal fun SettingsPage(titleRes: Int, nav: NavHostController, body: (@Composable () -> Unit)? = null) {
    Scaffold(
        topBar = remember(titleRes, nav) { composableLambdaInstance(titleRes, true, ClearCatalogContinuation(titleRes, nav)) }.asContent(),
    ) { inner ->
        if (body != null) {
            Box(Modifier.fillMaxSize().padding(inner)) { body() }
        } else {
            Box(Modifier.fillMaxSize().padding(inner), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.nav_empty))
            }
        }
    }
}
