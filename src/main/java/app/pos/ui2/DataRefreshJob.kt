package app.pos.ui2

import androidx.lifecycle.ViewModel
import com.landevel.pos.data.remote.frappeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

// Refreshes the kitchen or table list; on failure the last list stays, and a 403 or a
// permission message marks the kitchen screen unauthorized.
internal class DataRefreshJob(private val viewModel: ViewModel, private val force: Boolean,
                             private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            // This is a cast, not a check. Kind 1 needs a KdsViewModel and any other kind a
            // TablesViewModel, or it throws ClassCastException.
            viewModel as KdsViewModel
            val state = viewModel.mutableState
            viewModel.repository.loadTickets().fold(
                onSuccess = { tickets ->
                    state.update {
                        // A successful load also clears an earlier unauthorized state.
                        it.copy(
                            tickets = tickets, busy = false, error = null, unauthorized = false
                        )
                    }
                },
                onFailure = { cause ->
                val denied = (cause as? HttpException)?.code() == 403 || run {
                    // A permission failure without a 403 is recognised from its message text, in
                    // English or Arabic.
                    val message = cause.message.orEmpty()
                    message.contains("PermissionError", ignoreCase = true) || "صلاحية" in message || "مصرح" in message
                }
                state.update {
                    it.copy(
                        busy = false,
                        unauthorized = denied,
                        // No message when unauthorized or on a forced refresh.
                        error = if (denied || force) null else frappeMessage(cause)
                    )
                }
            })
        } else {
            viewModel as TablesViewModel
            val state = viewModel.mutableState
            viewModel.tableRepository.loadTables().fold(
                onSuccess = { tables -> state.update { it.copy(tables = tables, busy = false, error = null) } },
                onFailure = { cause ->
                state.update {
                    // On a forced refresh the earlier error is kept instead of being replaced or
                    // cleared.
                    it.copy(
                        busy = false, error = if (force) it.error else cause.message ?: "الطاولات تحتاج اتصالاً"
                    )
                }
            })
        }
    }
}
