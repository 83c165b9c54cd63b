package app.pos.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.pos.ui2.PosUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sale screen's effect on a step or search change (kind 2): outside the search field the
 * focus is cleared; SalesScreen's LaunchEffect kind 2 then gives it to the screen for a keyboard scanner.
 */
class PosEffects(
    @Suppress("UNUSED_PARAMETER") uiState: State<PosUiState>,
    private val searchActive: MutableState<Boolean>,
    private val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!searchActive.value) focusManager.clearFocus()
    }
}
