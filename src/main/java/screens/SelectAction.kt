package screens

import androidx.lifecycle.ViewModel
import app.pos.ui2.BranchAdminViewModel
import com.landevel.pos.domain.repository.Branch

/** A chip's click: kind 8 picks the branch, whose items are then loaded. */
class SelectAction(val kind: Int, val viewModel: ViewModel, val value: Any?) : () -> Unit {
    override fun invoke() {
        (viewModel as BranchAdminViewModel).selectBranch((value as Branch).name)
    }
}
