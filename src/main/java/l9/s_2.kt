@file:Suppress("INVISIBLE_REFERENCE")

package l9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.font.TypefaceLoader
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.JofotaraSettingsViewModel

/** The app's restart lambda (obfuscated name) of TypefaceLoader's screens: kind 3 channelOrdersScreen, 4 jofotaraSettingsScreen. */
internal class s_2(val changed: Int, val kind: Int, val viewModel: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 3) {
            TypefaceLoader.channelOrdersScreen(viewModel as ChannelViewModel, composer, updateChangedFlags(changed or 1))
        } else {
            TypefaceLoader.jofotaraSettingsScreen(viewModel as JofotaraSettingsViewModel, composer, updateChangedFlags(changed or 1))
        }
    }
}
