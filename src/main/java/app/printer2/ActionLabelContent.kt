/*
 * Renders one of four fixed text labels, chosen by an integer kind that is fixed at construction,
 * through a composable invoke. The companion object holds one ready-made instance for each label,
 * so callers pick a constant rather than a raw number.
 */
package app.printer2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landevel.pos.R

/**
 * Button labels for the lock and QR menu actions, and the language
 * section header of the settings list.
 */
class ActionLabelContent(val kind: Int) {

    @Composable
    operator fun invoke(scope: Any) {
        // Only 0, 1 and 2 are matched explicitly, so any other kind, including the 3 used by
        // LOCK_NOW, falls through to the lock-now label.
        when (kind) {
            0 -> { Text(stringResource(R.string.lock_switch_cashier)) }
            1 -> { Text(stringResource(R.string.qr_menu_share)) }
            2 -> {
                Text(
                    stringResource(R.string.settings_language), style = MaterialTheme.typography.titleLarge,
                )
                // The 8dp gap sits below the header text, so only kind 2 emits two composables.
                Spacer(Modifier.height(8.dp))
            }
            else -> { Text(stringResource(R.string.lock_now)) }
        }
    }

    companion object {
        @JvmField
        val LOCK_SWITCH_CASHIER = ActionLabelContent(0)

        @JvmField
        val QR_MENU_SHARE = ActionLabelContent(1)

        @JvmField
        val SETTINGS_LANGUAGE = ActionLabelContent(2)

        @JvmField
        val LOCK_NOW = ActionLabelContent(3)
    }
}
