package screens

import androidx.lifecycle.ViewModel
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ChannelViewModel
import kotlinx.coroutines.flow.update

/** A screen's button: kind 6 reloads the channel orders, kind 7 dismisses the branch items' message. */
class ViewModelAction(val viewModel: ViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 6) {
            (viewModel as ChannelViewModel).refresh(false)
        } else {
            (viewModel as BranchAdminViewModel).state.update { it.copy(message = null, error = null) }
        }
    }
}
