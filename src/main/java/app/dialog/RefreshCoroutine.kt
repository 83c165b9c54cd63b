/*
 * Holds suspend extension functions that each run one refresh or run step on their receiver, plus
 * RefreshCoroutine, which picks one of two view-model reloads by an integer kind. Most view-model
 * reloads follow one path: a repository call returns a Result, success copies the loaded data into
 * the state flow and clears busy, and failure clears busy and stores an error text. The other
 * functions collect flows, await channels or frames, or delay before invoking their receiver.
 */
package app.dialog

import androidx.work.CoroutineWorker
import appscope.AppScope
import callbacks.FrameCallback
import app.ui.pos.ValueCollector
import com.landevel.pos.data.remote.frappeMessage
import editor.EditorState
import flowsync.FlowSync
import frames.frameClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.coroutines2.FlowReducer
import runtime.AsyncRunner
import runtime.ChannelLoop
import runtime.ChannelRefImpl
import runtime.FlowCollectorHost
import runtime.NoneAction
import sources.FlowCollector
import tasks.runPending
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ItemAdminViewModel
import app.pos.ui2.ReceiptSettingsViewModel
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.TablesViewModel
import workers.RefreshWorker

internal suspend fun SyncSession.refreshSyncSession(generation: Int) {
    val session = this
    val state = session.state
    // The scope is cancelled only when the counter differs from generation or work is still
    // pending; for example, generation 3 with counter 3 and pending 0 skips the cancel.
    if (state.counter.value != generation || state.pending.value != 0) {
        session.scope.cancel()
    }
    // The reset runs whether or not the scope was cancelled, so the state always ends at this
    // generation with 0.
    state.reset(generation, 0)
    state.job = null
    // A null handle is skipped, and the handle is closed only after the state is reset.
    session.handle?.close()
}

internal suspend fun FlowSync.refreshFlowSync() {
    val sync = this
    // coroutineScope suspends until every child that runAll starts in the given scope has
    // finished.
    coroutineScope { sync.runAll(this) }
}

internal suspend fun FlowCollector.refreshFlowCollector() {
    val last = kotlin.jvm.internal.x_2()
    val collector = this
    collector.source.source().collect(ValueCollector(4, last, collector))
}

internal suspend fun RefreshWorker.refreshWorker() {
    val worker = this
    worker.run()
}

internal suspend fun <R> ((Long) -> R).refreshCallback(): R {
    val callback = this
    // The timestamp is read after the delay, so the callback gets the time when it resumes, not
    // the time of the call.
    delay(16L)
    return callback(System.nanoTime())
}

internal suspend fun EditorState.refreshEditor() {
    val editor = this
    EditorState.sync(editor)
}

internal suspend fun CoroutineWorker.runCoroutineWork() {
    val worker = this
    val future = worker.future
    try {
        // Any Throwable from doWork, including cancellation, goes into the future instead of being
        // rethrown.
        future.set(worker.doWork())
    } catch (t: Throwable) {
        future.setException(t)
    }
}

internal suspend fun BranchAdminViewModel.refreshBranchAdmin() {
    val vm = this
    vm.branchRepository.getBranches()
        .onSuccess { branches ->
            vm.state.update {
                it.copy(
                    busy = false,
                    branches = branches,
                )
            }
            // A default branch wins, then the first in the list; for example, [A, B(default)]
            // selects B, and an empty list selects nothing.
            val active = branches.firstOrNull { it.isDefault } ?: branches.firstOrNull()
            if (active != null) {
                // The selection runs after the state update, so the new branch list is already in
                // state.
                vm.selectBranch(active.name)
            }
        }
        .onFailure { error ->
            vm.state.update {
                it.copy(
                    busy = false,
                    error = frappeMessage(error),
                )
            }
        }
}

internal suspend fun ItemAdminViewModel.refreshItemAdmin() {
    val vm = this
    vm.repository.loadItems()
        .onSuccess { items ->
            vm.state.update {
                it.copy(
                    busy = false,
                    items = items,
                )
            }
        }
        .onFailure { error ->
            vm.state.update {
                it.copy(
                    busy = false,
                    error = error.message,
                )
            }
        }
}

internal suspend fun ReceiptSettingsViewModel.refreshReceiptSettings() {
    val vm = this
    vm.repository.loadSettings()
        .onSuccess { settings ->
            vm.state.update {
                it.copy(
                    cfg = settings,
                    busy = false,
                )
            }
        }
        .onFailure { error ->
            vm.state.update {
                it.copy(
                    busy = false,
                    error = error.message,
                )
            }
        }
}

internal suspend fun SaleOpsViewModel.refreshSaleOps() {
    val vm = this
    vm.saleOps.loadTodaySales()
        .onSuccess { sales ->
            vm.state.update {
                it.copy(
                    sales = sales,
                    busy = false,
                )
            }
        }
        .onFailure { error ->
            vm.state.update { prev ->
                prev.copy(
                    busy = false,
                    error = error.message ?: "الحركات تحتاج اتصالاً",
                )
            }
        }
}

internal suspend fun TablesViewModel.refreshTables() {
    // A failure is ignored, and busy is never touched here.
    tableRepository.loadTables()
        .onSuccess { tables ->
            mutableState.update {
                it.copy(tables = tables)
            }
        }
}

internal suspend fun FlowCollectorHost.refreshFlowCollectorHost() {
    val host = this
    val first = kotlin.jvm.internal.x_2()
    val second = kotlin.jvm.internal.x_2()
    val third = kotlin.jvm.internal.x_2()
    host.source.source().collect(FlowReducer(first, second, third, host, 1))
}

internal suspend fun AsyncRunner.refreshAsyncRunner() {
    runPending(this, null)
}

internal suspend fun ChannelLoop.refreshChannelLoop(): Nothing {
    val loop = this
    // Waits for a channel signal, then refreshes the reference on the next frame, forever.
    while (true) {
        loop.channel?.receive()
        if (loop.ref != null) {
            frameClock(coroutineContext).awaitFrame(FrameCallback(1, NoneAction.instance))
            // The ref is read again after the frame wait, so a ref cleared meanwhile is not
            // refreshed.
            loop.ref?.let { (it as ChannelRefImpl).refresh() }
        }
    }
}

internal suspend fun AppScope.refreshAppScope() {
    val scope = this
    val block = scope.block
    // The stored block is called with the scope itself as its argument.
    block(scope)
}

internal suspend fun (() -> Unit).refreshAction() {
    val action = this
    // If cancellation arrives during the delay, the action is never invoked.
    delay(3000)
    action.invoke()
}

/** The view models' reloads, by [kind]: 8 the item list, 10 today's sales. */
class RefreshCoroutine(
    private val viewModel: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion is always null on this path.
     */
    constructor(viewModel: Any, kind: Int) : this(viewModel, null, kind)

    suspend operator fun invoke() = when (kind) {
        // Any kind other than 8 is cast to SaleOpsViewModel.
        8 -> (viewModel as ItemAdminViewModel).refreshItemAdmin()
        else -> (viewModel as SaleOpsViewModel).refreshSaleOps()
    }

    /**
     * The scope argument is ignored, so an instance can be launched as a suspend lambda.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
