package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.codec.AppPreferences
import app.coroutine.PosJobCoroutine
import com.landevel.pos.domain.repository.CatalogRepository
import com.landevel.pos.domain.repository.OrderRepository
import com.landevel.pos.domain.repository.PosContext
import com.landevel.pos.domain.repository.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PosViewModel(
    internal val sessionRepository: SessionRepository,
    internal val settings: AppPreferences,
    internal val orderRepository: OrderRepository,
    internal val catalogRepository: CatalogRepository,
) : ViewModel() {
    internal val state = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = state.asStateFlow()

    init {
        state.update { it.copy(stage = LaunchStage.Idle, error = null) }
        viewModelScope.launch {
            // This runs after the synchronous Idle reset above, so the stage set by restore
            // replaces Idle.
            sessionRestoreAction()
        }
    }

    fun applyContext(ctx: PosContext) {
        // No open shift gives Ready, and an open shift gives Connecting. Leftover busy and error
        // flags are cleared.
        state.update {
            it.copy(
                context = ctx,
                stage = if (ctx.openShiftName == null) LaunchStage.Ready else LaunchStage.Connecting,
                busy = false,
                error = null,
            )
        }
    }

    fun refreshContext(ctx: PosContext) {
        state.update { it.copy(context = ctx) }

        // A context without a signed-in cashier leads to the cashier list.
        if (!ctx.hasCashierName) {
            viewModelScope.launch {
                loadCashiersWithStage()
            }

            return
        }

        if (ctx.openShiftName == null) {
            state.update { it.copy(stage = LaunchStage.Ready) }
            return
        }

        state.update { it.copy(stage = LaunchStage.Connecting) }
    }

    fun lock() {
        if (!settings.lockEnabled) return
        settings.setLockEnabled(true)

        // The lock flag is set, and any earlier unlock error is cleared so it does not show on the
        // fresh lock screen.
        state.update {
            it.copy(
                locked = true,
                unlockError = null,
            )
        }
    }

    /** The first cashier: created on the server with [pin], then signed in like a PIN login. */
    fun createCashier(name: String, pin: String) {
        state.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            sessionRepository.createCashier(name, pin)
                .onSuccess { context -> applyContext(context) }
                .onFailure { e -> state.update { it.copy(busy = false, error = e.message) } }
        }
    }

    /**
     * Any failure from countPendingSync returns 0, so 0 means either no pending orders or a failed call.
     */
    suspend fun fetchOrderCount(): Int = runCatching { orderRepository.countPendingSync() }.getOrDefault(0)

    fun reset() {
        // Clearing the cache runs in the background, so the session clear and state reset below
        // happen before it finishes.
        viewModelScope.launch {
            catalogRepository.clearCache()
        }

        sessionRepository.clearSession()

        state.update {
            AuthUiState(stage = LaunchStage.LoggedOut)
        }
    }


    fun switchCashier() {
        // The permissions and stored PIN are dropped, the state's open shift is cleared and the
        // state is unlocked before the cashier list reloads.
        sessionRepository.clearPermissionsAndPin()
        settings.setLockEnabled(false)

        state.update {
            it.copy(
                stage = LaunchStage.LoadedList,
                error = null,
                context = it.context.copy(openShiftName = null),
                locked = false,
            )
        }

        viewModelScope.launch {
            loadCashiers()
        }
    }

}
