/*
 * Holds the admin screens' fixed labels as single lambda instances that every caller shares.
 */
package settingsui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.landevel.pos.R

/** The admin screens' fixed labels: the search field's and the buttons'. */
object SettingsLambdas {
    /**
     * Each text is read with stringResource during composition, so it follows the current
     * configuration's language.
     */
    val searchFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.pos_search)) }
    val refreshButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.act_refresh)) }
    val saveButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.act_save)) }
    val testButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.jf_test)) }
    val demoButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.jf_demo_btn)) }
}
