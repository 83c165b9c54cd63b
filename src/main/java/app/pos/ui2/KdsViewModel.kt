/*
 * Drives the kitchen display from one state flow of tickets and flags, exposed read-only.
 * Construction runs a visible refresh, then starts two loops in the view model scope. One loop
 * refreshes silently every 15 seconds unless the screen is unauthorized. The other increments tick
 * every 30 seconds. Both loops stop when the scope is cancelled. Bumping a ticket launches its own
 * job, which is handed this view model.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.bumpTicket
import com.landevel.pos.domain.repository.KdsRepository
import com.landevel.pos.domain.repository.KdsTicket
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class KdsViewModel(
    val repository: KdsRepository,
) : ViewModel() {
    val mutableState =
        MutableStateFlow<KdsUiState>(
            KdsUiState(
                emptyList(),
                false,
                false,
                null,
                0L,
            ),
        )
    val state: StateFlow<KdsUiState> = mutableState.asStateFlow()

    init {
        // The first load is visible: keepExistingList is false, so busy is shown.
        refresh(false)
        // Silent refresh every 15 seconds while authorized
        viewModelScope
            .launch {
                if (!isActive) {
                    return@launch
                }
                while (true) {
                    delay(15000L)
                    // While unauthorized, the refresh calls are skipped but the loop keeps
                    // running, so polling resumes once the flag clears.
                    if (!mutableState.value.unauthorized) {
                        refresh(true)
                    }
                    if (!isActive) {
                        return@launch
                    }
                }
            }

        // Bump the tick counter every 30 seconds
        viewModelScope
            .launch {
                if (!isActive) {
                    return@launch
                }
                while (true) {
                    delay(30000L)
                    // Each increment emits a new state even when nothing else changed; for
                    // example, tick reaches 3 after about 90 seconds.
                    mutableState.update {
                        it.copy(tick = it.tick + 1L)
                    }
                    if (!isActive) {
                        return@launch
                    }
                }
            }
    }

    fun refresh(keepExistingList: Boolean) {
        // Silent refreshes leave busy and error untouched, so the current list stays as it is.
        // Only a full refresh sets busy and clears the error.
        if (!keepExistingList) {
            mutableState.update {
                it.copy(busy = true, error = null)
            }
        }
        viewModelScope
            .launch(block = DataRefreshJob(this@KdsViewModel, keepExistingList, 1))
    }

    fun bump(ticket: KdsTicket) = viewModelScope.launch { bumpTicket(this@KdsViewModel, ticket) }
}
