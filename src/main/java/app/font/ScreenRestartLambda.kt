/*
 * Re-runs one of two TypefaceLoader screens when Compose restarts its group. It passes the
 * captured view model and the captured changed flags.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.font

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.JofotaraSettingsViewModel

/** The restart lambda of TypefaceLoader's screens: kind 3 channelOrdersScreen, 4 jofotaraSettingsScreen. */
internal class ScreenRestartLambda(val changed: Int, val kind: Int, val viewModel: Any) : (Composer, Int) -> Unit {
    /**
     * The incoming flags argument is ignored; only the captured flags are used.
     */
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 3) {
            // The lowest bit is ORed into the captured flags before updateChangedFlags.
            TypefaceLoader.channelOrdersScreen(viewModel as ChannelViewModel, composer, updateChangedFlags(changed or 1))
        } else {
            // Any kind other than 3 draws the Jofotara settings screen.
            TypefaceLoader.jofotaraSettingsScreen(viewModel as JofotaraSettingsViewModel, composer, updateChangedFlags(changed or 1))
        }
    }
}
