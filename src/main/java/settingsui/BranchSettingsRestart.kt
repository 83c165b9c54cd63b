@file:Suppress("INVISIBLE_REFERENCE")

package settingsui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.font.TypefaceLoader
import app.pos.ui2.BranchAdminViewModel

/** The branch-items screen's restart lambda (kind 0 after the locked notice, 1 after the full screen). */
class BranchSettingsRestart(val viewModel: BranchAdminViewModel, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        TypefaceLoader.branchSettingsScreen(viewModel, composer, updateChangedFlags(changed or 1))
}
