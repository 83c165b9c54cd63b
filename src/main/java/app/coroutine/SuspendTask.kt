/*
 * SuspendTask stores a receiver, two arguments and an integer kind, and its operator invoke
 * dispatches on that kind to one of many private suspend bodies, casting the stored values and the
 * invocation input to the types each body expects. The bodies include draining a channel that
 * advances a global snapshot, queueing bring-into-view requests, wrapping a block in a counted
 * database transaction, collecting flows into collectors, and saving view-model changes through
 * repositories before updating their state. Used as a launch block, the CoroutineScope becomes the
 * input. runCoroutineScope creates a second SuspendTask of kind 20 and passes a reference to its
 * invoke, which makes runBusy the block it runs. Instances hold no mutable state of their own, so
 * any sharing happens through the captured objects.
 */
package app.coroutine

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavBackStackEntry
import app.coroutine.p3_2
import app.coroutine.w0_2
import app.coroutine.y1_2
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.KdsStatus
import com.landevel.pos.domain.repository.KdsTicket
import com.landevel.pos.domain.repository.PrinterRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.pos.ui2.KdsViewModel
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.pos.ui2.ReceiptSettingsViewModel
import app.pos.ui2.TablesViewModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/**
 * Runs one of several coroutine bodies, selected by [stateId], on the captured
 * [receiver], [arg0] and [arg1].
 */
class SuspendTask(
    val receiver: Any?,
    val arg0: Any?,
    val arg1: Any?,
    val stateId: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form its launchers call: the continuation slot before the kind is unused. */
    constructor(receiver: Any?, arg0: Any?, arg1: Any?, completion: Continuation<*>?, stateId: Int) : this(receiver, arg0, arg1, stateId)

    /**
     * Leaves receiver null, so it suits kinds that read only arg0, arg1 and the input, such as
     * kind 20 built in runCoroutineScope.
     */
    constructor(arg0: Any?, arg1: Any?, stateId: Int) : this(null, arg0, arg1, stateId)

    /**
     * Only arg1 is set, which is enough for kinds 0 and 12.
     */
    constructor(arg1: Any?, stateId: Int) : this(null, null, arg1, stateId)

    /**
     * Fixes kind 1, so invoke runs bringIntoView with these three values.
     */
    constructor(owner: c0.g_2, layout: a2.f1_2, bounds: () -> Any?) : this(owner, layout, bounds, 1)

    /**
     * Kind 23: runWithSink takes its scope from the invocation input, not from receiver.
     */
    constructor(sink: v.e1_2, block: suspend (Any?) -> Any?) : this(null, sink, block, 23)

    /**
     * Kind 24 stores the block as receiver and the pointer change as arg1.
     */
    constructor(
        block: suspend (v.m0_2, i1.c_2) -> Any?,
        scope: v.m0_2,
        change: u1.q_2,
    ) : this(block, scope, change, 24)

    /** As a launch block: the scope is the invocation input. */
    override suspend fun invoke(scope: CoroutineScope) {
        // Upcasting to Any? selects the operator overload below; without it, this call would
        // resolve to this same method and recurse.
        invoke(scope as Any?)
    }

    /**
     * Each branch casts the stored values unchecked, so a kind paired with the wrong objects fails
     * with ClassCastException when a non-generic part of a cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(input: Any?): Any? {
        // Kinds without a branch, such as 15, fall through to trackConstraints.
        return when (stateId) {
            0 -> consumeChannel(arg1 as Channel<Unit>)
            1 -> bringIntoView(receiver as c0.g_2, arg0 as a2.f1_2, arg1 as () -> Any?)
            // Kinds that cast input need the caller to pass that exact type. Through the
            // launch-block invoke the input is the CoroutineScope itself.
            2 -> runScoped(input as u1.y_2, arg0 as f0.c1_2, arg1 as j0.h0_2)
            3 -> seekToPreviousEntry(receiver as s.v0_2, arg0 as MutableState<Any?>, arg1 as q0.x0_2)
            4 -> runTransaction(input as CoroutineScope, arg0 as h4.r_2, arg1 as suspend () -> Any?)
            5 -> runPointerBlock(input as u1.y_2, arg0 as a0.h0_2, arg1 as f0.c1_2)
            6 -> collectStateChanges(input as CoroutineScope, arg0 as State<Any?>, arg1 as s.c_2)
            7 -> awaitAndRelease(receiver as m0.j, arg0 as m0.c_2, arg1 as x.l_2)
            8 -> collectSourceFlow(input as CoroutineScope, arg0 as x.i_2, arg1 as m0.a_2)
            9 -> runStep(input as CoroutineScope, arg0 as q0.l1_2, arg1 as q0.q0_2)
            10 -> collectWithContext(input as q0.f1_2, arg0 as CoroutineContext, arg1 as Flow<Any?>)
            11 -> collectSource(input as q0.f1_2, arg0 as s.m1_2, arg1 as MutableState<Any?>)
            12 -> updateMutex(arg1 as s.v0_2)
            13 -> notImplementedTask()
            14 -> saveKdsStatus(receiver as KdsViewModel, arg0 as KdsTicket, arg1 as KdsStatus)
            16 -> saveTableOrder(receiver as SalesViewModel, arg0 as String, arg1 as PosUiState)
            17 -> printTestPage(receiver as ReceiptSettingsViewModel, arg0 as String, arg1 as String)
            18 -> clearTableOrder(receiver as TablesViewModel, arg0 as String, arg1 as String)
            19 -> disposeHandle(receiver as x.j, arg0 as x.h_2, arg1 as DisposableHandle?)
            20 -> runBusy(input as v.n0_2, arg0 as v.m_2, arg1 as suspend (v.n0_2) -> Any?)
            21 -> runCoroutineScope(receiver as v.m_2, arg0 as t.q0_2, arg1 as suspend (v.n0_2) -> Any?)
            22 -> runAction(input as v.c1_2, arg0 as v.e0_2, arg1 as v.e1_2)
            23 -> runWithSink(input as v.n0_2, arg0 as v.e1_2, arg1 as suspend (Any?) -> Any?)
            24 -> invokeAtPosition(receiver as suspend (v.m0_2, i1.c_2) -> Any?, arg0 as v.m0_2, arg1 as u1.q_2)
            else -> trackConstraints(receiver as g8.g_2, arg0 as b5.o_2, arg1 as x4.e_2)
        }
    }

    private suspend fun consumeChannel(channel: Channel<Unit>): Any? {
        // Suspends until the channel is closed. consumeEach also cancels the channel if this
        // coroutine fails or is cancelled.
        channel.consumeEach {
            y1_2.b.set(false)
            // Advance the global snapshot only when it holds pending modifications
            val hasChanges = synchronized(a1.r_2.b) {
                // A null h counts as no pending changes.
                val modified = (a1.r_2.i.get() as a1.d_2).h
                modified != null && modified.h()
            }
            if (hasChanges) {
                // Runs after the lock is released, so the check and this call are not atomic.
                a1.r_2.a()
            }
        }
        return Unit
    }

    private suspend fun bringIntoView(owner: c0.g_2, layout: a2.f1_2, bounds: () -> Any?): Any? {
        val node = owner.r
        val boundsProvider = c0.e_2(owner, layout, bounds)
        // When the bounds are null, or A0 returns true for them, nothing is queued and the call
        // returns at once.
        val initialBounds = boundsProvider.invoke() as Rect?
        if (initialBounds != null && !node.A0(initialBounds, node.y)) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val request = v.h_2(boundsProvider, continuation)
                val queue = node.u
                val requests = queue.a
                // The bounds are read again inside the suspension. If they are null by now, the
                // continuation resumes immediately and nothing is queued.
                val currentBounds = boundsProvider.invoke() as Rect?
                if (currentBounds == null) {
                    continuation.resume(Unit)
                } else {
                    // The cancellation handler is registered before the request enters the queue.
                    continuation.invokeOnCancellation(q0.g_2(14, queue, request))
                    // Insert behind the newest request that contains these bounds,
                    // cancelling newer requests that do not overlap
                    run enqueue@{
                        // Scans from the newest entry to the oldest. Example: the queue holds
                        // A(0,0,100,100) and B(10,10,20,20), and the new bounds are (0,0,50,50).
                        // B's intersection equals B, so nothing is cancelled. A's intersection
                        // equals the new bounds, so the request lands at index 1, between A and B.
                        for (index in requests.g - 1 downTo 0) {
                            // Entries whose provider now returns null are skipped.
                            val otherBounds = (requests.e[index] as v.h_2).a.invoke() as Rect? ?: continue
                            val intersection = currentBounds.intersect(otherBounds)
                            if (intersection == currentBounds) {
                                requests.a(index + 1, request)
                                return@enqueue
                            }
                            // A newer entry that neither contains nor is contained in the new
                            // bounds triggers cancellation of every entry from that index to the
                            // end, and the scan then continues to older entries.
                            if (intersection != otherBounds) {
                                val cause = CancellationException(
                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                )
                                for (cancelIndex in requests.g - 1 downTo index) {
                                    (requests.e[cancelIndex] as v.h_2).b.cancel(cause)
                                }
                            }
                        }
                        // Reached when no entry contained the bounds, including an empty queue
                        // where the loop never runs.
                        requests.a(0, request)
                    }
                    if (!node.z) {
                        node.B0()
                    }
                }
            }
        }
        // If the request is cancelled, suspendCancellableCoroutine throws instead of reaching this
        // return.
        return Unit
    }

    private suspend fun runScoped(scope: u1.y_2, node: f0.c1_2, state: j0.h0_2): Any? {
        coroutineScope(f0.g0_2(scope, node, state, null, 0) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun seekToPreviousEntry(transition: s.v0_2, backStack: MutableState<Any?>, progress: q0.x0_2): Any? {
        // size - 2 selects the entry below the top. With [root, detail] it picks root, and fewer
        // than two entries throws IndexOutOfBoundsException.
        val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavBackStackEntry
        transition.I0(progress.h(), previous)
        return Unit
    }

    private suspend fun runTransaction(scope: CoroutineScope, db: h4.r_2, block: suspend () -> Any?): Any? {
        // The transaction element must already be in the coroutine context, otherwise !! throws
        // NullPointerException.
        val transaction = scope.coroutineContext[h4.x_2.g]!! as h4.x_2
        // The counter rises before db.c() and falls in the outer finally, so it is balanced even
        // when db.c() throws. For example, it goes 0 to 1 and back to 0.
        transaction.f.incrementAndGet()
        try {
            db.c()
            try {
                val result = block()
                // db.o() runs only when the block returns normally, while db.j() runs on every
                // exit.
                db.o()
                return result
            } finally {
                db.j()
            }
        } finally {
            // An exception thrown here replaces any exception the block raised.
            if (transaction.f.decrementAndGet() < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }

    private suspend fun runPointerBlock(scope: u1.y_2, state: a0.h0_2, node: f0.c1_2): Any? {
        val configuration = a1.c0_2(a2.f_2.v(scope).w)
        t4.s_2.r(scope, g0.a_2(state, configuration, node, null))
        return Unit
    }

    private suspend fun collectStateChanges(scope: CoroutineScope, state: State<Any?>, target: s.c_2): Any? {
        // The flow is cold, so each collect starts p3_2 afresh over the state.
        val changes = flow(p3_2(f4.z_2(state, 2), null) as suspend FlowCollector<Any?>.() -> Unit)
        // Suspends for as long as the flow keeps emitting or until the caller is cancelled.
        changes.collect(f4.r_2(1, target, scope))
        return Unit
    }

    private suspend fun awaitAndRelease(task: m0.j, node: m0.c_2, interaction: x.l_2): Any? {
        val interactions = node.B
        try {
            // If task.a() throws or is cancelled, the finally block still releases the interaction
            // and calls a2.f_2.n(node).
            task.a()
        } finally {
            interactions.g(interaction)
            a2.f_2.n(node)
        }
        return Unit
    }

    private suspend fun collectSourceFlow(scope: CoroutineScope, source: x.i_2, target: m0.a_2): Any? {
        // Suspends until the source flow completes or the coroutine is cancelled.
        source.a().collect(f4.r_2(2, target, scope))
        return Unit
    }

    private suspend fun runStep(scope: CoroutineScope, runner: q0.l1_2, args: q0.q0_2): Any? {
        runner.invoke(scope, args)
        return Unit
    }

    private suspend fun collectWithContext(scope: q0.f1_2, context: CoroutineContext, source: Flow<Any?>): Any? {
        // An empty context collects in the current coroutine without switching. A context with any
        // element runs w0_2 under withContext.
        if (context == EmptyCoroutineContext) {
            source.collect(q0.b2_2(scope, 0))
        } else {
            withContext(context, w0_2(source, scope, null, 14) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    private suspend fun collectSource(scope: q0.f1_2, item: s.m1_2, holder: MutableState<Any?>): Any? {
        // Each collection builds a fresh flow for this item. The holder receives values through
        // r.m_2.
        val changes = flow(p3_2(r.l_2(item, 0), null) as suspend FlowCollector<Any?>.() -> Unit)
        changes.collect(r.m_2(scope, item, holder))
        return Unit
    }

    private suspend fun updateMutex(state: s.v0_2): Any? {
        ((s.q1_2.a as Lazy<*>).value as a1.b0_2).c(state, s.f1_2.h, state.k)
        val mutex: Mutex = state.n
        // Under the lock, a waiting continuation is resumed once and then cleared, so a later call
        // finds m null and resumes nothing.
        mutex.withLock {
            state.h = state.w0()
            state.m?.resumeWith(Result.success(state.w0()))
            state.m = null
        }
        return Unit
    }

    private suspend fun notImplementedTask(): Any? {
        // No foreground info is implemented
        throw IllegalStateException("Not implemented")
    }

    private suspend fun saveKdsStatus(vm: KdsViewModel, ticket: KdsTicket, status: KdsStatus): Any? {
        val state = vm.mutableState
        // Optimistic loop: if another writer changes the state between the read and compareAndSet,
        // it rereads and retries. Every ticket with a matching name gets the new status.
        while (true) {
            val oldValue = state.value
            val updated = oldValue.tickets.map {
                if (it.name == ticket.name) it.copy(status = status) else it
            }
            if (state.compareAndSet(oldValue, oldValue.copy(tickets = updated))) break
        }
        // The repository call comes after the local change. A failure records the error but does
        // not restore the old status here, and refresh(true) runs on success and failure alike.
        val result = vm.repository.updateStatus(ticket.name, status)
        result.exceptionOrNull()?.let { error ->
            state.update { it.copy(error = error.message) }
        }
        vm.refresh(true)
        return Unit
    }

    private suspend fun saveTableOrder(vm: SalesViewModel, tableId: String, ui: PosUiState): Any? {
        val state = vm.uiState
        // A null orderTypeId is sent as an empty string.
        val result = vm.tableRepository.saveOrder(tableId, ui.orderTypeId.orEmpty(), ui.cart)
        if (result.isSuccess) {
            // The confirmation message embeds tableId. The tables tab reloads its tables itself
            // (on opening and by polling).
            state.update {
                it.copy(notice = "\u0627\u0644\u0637\u0627\u0648\u0644\u0629 $tableId \u0645\u062d\u0641\u0648\u0638\u0629")
            }
        }
        // On failure, the exception's message is shown, or the fixed text when the message is
        // null.
        result.exceptionOrNull()?.let { error ->
            state.update {
                it.copy(
                    error = error.message
                        ?: "\u062d\u0641\u0638 \u0627\u0644\u0637\u0627\u0648\u0644\u0629 \u064a\u062d\u062a\u0627\u062c \u0627\u062a\u0635\u0627\u0644\u0627\u064b"
                )
            }
        }
        return Unit
    }

    private suspend fun printTestPage(vm: ReceiptSettingsViewModel, noPrinterMessage: String, fallbackError: String): Any? {
        val printers = vm.printers
        val state = vm.state
        // Prefer a receipt printer, else the first configured one
        val printer: DevicePrinter? = printers.settings.loadPrinters().firstOrNull { it.role == PrinterRole.RECEIPT }
            ?: printers.settings.loadPrinters().firstOrNull()
        // With no printer, only the error is set, and busy is left unchanged.
        if (printer == null) {
            state.update { it.copy(error = noPrinterMessage) }
            return Unit
        }
        // The old message and error are cleared before printing. busy is reset on both
        // success and failure.
        state.update { it.copy(busy = true, message = null, error = null) }
        val result = printers.printTestPage(printer)
        if (result.isSuccess) {
            state.update { it.copy(busy = false) }
        }
        result.exceptionOrNull()?.let { error ->
            state.update { it.copy(busy = false, error = error.message ?: fallbackError) }
        }
        return Unit
    }

    private suspend fun clearTableOrder(vm: TablesViewModel, tableId: String, draftName: String): Any? {
        val result = vm.tableRepository.clearTableOrder(tableId, draftName)
        // Refresh happens only on success. A failure shows its message as the error.
        if (result.isSuccess) {
            vm.refresh(false)
        }
        result.exceptionOrNull()?.let { error -> vm.mutableState.update { it.copy(error = error.message) } }
        return Unit
    }

    private suspend fun disposeHandle(controller: x.j, request: x.h_2, disposable: DisposableHandle?): Any? {
        // controller.b runs before the handle is disposed. A null handle is skipped.
        controller.b(request)
        disposable?.dispose()
        return Unit
    }

    private suspend fun runBusy(scope: v.n0_2, owner: v.m_2, block: suspend (v.n0_2) -> Any?): Any? {
        val busy = owner.d
        // The flag stays true for the whole block, and the finally resets it on return, exception
        // or cancellation.
        busy.value = true
        try {
            block(scope)
        } finally {
            busy.value = false
        }
        return Unit
    }

    private suspend fun runCoroutineScope(owner: v.m_2, source: t.q0_2, block: suspend (v.n0_2) -> Any?): Any? {
        val effect = owner.c
        val logic = owner.b
        // arg0 is owner and arg1 is block, so invoking this task with a scope runs runBusy on that
        // scope.
        val busyTask = SuspendTask(owner, block, 20)
        // coroutineScope returns only after every child started by t.s0_2 has finished.
        coroutineScope(t.s0_2(source, effect, busyTask::invoke, logic, null) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun runAction(scope: v.c1_2, action: v.e0_2, sink: v.e1_2): Any? {
        action.invoke(q0.g_2(16, scope, sink))
        return Unit
    }

    private suspend fun runWithSink(scope: v.n0_2, sink: v.e1_2, block: suspend (Any?) -> Any?): Any? {
        // sink.h is assigned before the block runs and is not reset afterwards.
        sink.h = scope
        // The block receives sink.i, not the scope.
        block(sink.i)
        return Unit
    }

    private suspend fun invokeAtPosition(
        block: suspend (v.m0_2, i1.c_2) -> Any?,
        scope: v.m0_2,
        change: u1.q_2,
    ): Any? {
        // A new i1.c_2 is built from change.c on every call.
        block(scope, i1.c_2(change.c))
        return Unit
    }

    private suspend fun trackConstraints(tracker: g8.g_2, spec: b5.o_2, listener: x4.e_2): Any? {
        // Only controllers whose b(spec) returns true contribute a flow.
        val controllers = tracker.a.filter { (it as y4.c_2).b(spec) }
        val flows = controllers.map { controller ->
            callbackFlow(t.a_2(controller as y4.c_2, null, 7) as suspend ProducerScope<Any?>.() -> Unit)
        }
        // distinctUntilChanged drops consecutive equal values, so the listener sees only changes.
        val combined = n5.g_2(flows.toList().toTypedArray(), 3).distinctUntilChanged()
        // Collection lasts until the combined flow ends or this coroutine is cancelled.
        combined.collect(f4.r_2(7, listener, spec))
        return Unit
    }
}
