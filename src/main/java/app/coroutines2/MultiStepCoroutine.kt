/*
 * A suspend function object whose invoke picks its work by kind: only kind 8 is handled, and it
 * sends the current sale to the kitchen and then prints it. The other members are standalone
 * suspend helpers, each taking everything it uses as parameters and sharing no state with the
 * instance. Several of them set shared state, then clear it in a finally block so it is cleared
 * even when the coroutine is cancelled. The sale and branch-item helpers change the UI state only
 * through compare-and-set retry loops, so an update computed from a stale value is never written.
 */
package app.coroutines2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavBackStackEntry
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.BranchItemsUiState
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import com.landevel.pos.data.remote.frappeMessage
import com.landevel.pos.domain.model.Order
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The sale's kitchen job, by [kind]: 8 sends the order to the kitchen (`CheckoutActions` kind 4).
 */
class MultiStepCoroutine(
    private val viewModel: Any?,
    private val state: Any?,
    private val order: Any?,
    private val printOption: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Casts the untyped constructor values to the types the chosen kind needs, so a value of the
     * wrong type throws ClassCastException here; any kind other than 8 returns without doing
     * anything.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> sendOrderToKitchen(viewModel as SalesViewModel, state as PosUiState, order as Order, printOption as (String) -> String?)
        }
    }

    suspend fun collectFlowInto(
        state: f0.v0_2,
        valueState: MutableState<Any?>,
        inputService: p2.z_2,
        manager: j0.h0_2,
        imeOptions: p2.m_2,
    ) {
        // The finally block runs the cleanup call on state whether collection ends normally, fails
        // or is cancelled.
        try {
            flow(b2.p3_2(a0.o_2(valueState, 2), null))
                .collect(f0.n_2(state, inputService, manager, imeOptions, 0))
        } finally {
            f0.r0_2.g(state)
        }
    }

    suspend fun emitCaretRect(
        requester: c0.c_2,
        value: p2.y_2,
        state: f0.v0_2,
        layoutHolder: f0.v1_2,
        mapping: p2.r_2,
    ) {
        val delegate = state.a
        val layout = layoutHolder.a
        val cursor = mapping.d(j2.h0_2.d(value.b))
        // Picks the caret rectangle: inside the text it uses the character at the cursor, and at
        // the end of non-empty text it uses the last character, so with length 5 and cursor 5 it
        // asks for offset 4.
        val rect = if (cursor < layout.a.a.e.length) {
            layout.b(cursor)
        } else if (cursor != 0) {
            layout.b(cursor - 1)
        } else {
            // Empty text: use the height of the default text size
            val size = f0.f1_2.b(delegate.b, delegate.g, delegate.h)
            // Only the low 32 bits of the packed size become the height, converted as an integer,
            // so a low half of 20 gives the rectangle 0, 0, 1, 20.
            Rect(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.a(rect)
    }

    suspend fun runScopedBlock(
        pointerScope: u1.y_2,
        scope: CoroutineScope,
        pressState: MutableState<Any?>,
        interactions: x.j,
        tapState: MutableState<Any?>,
    ) {
        val onPress = f0.l1_2(scope, pressState, interactions, null)
        val onTap = b2.s0_2(tapState, 1)
        val gestureScope = v.m0_2(pointerScope)
        // coroutineScope does not return until every child started inside runUiBlock has finished,
        // and a failure in one child cancels the others.
        coroutineScope { runUiBlock(this, pointerScope, onPress, onTap, gestureScope) }
    }

    suspend fun collectItemsFlow(
        events: Flow<*>,
        navigator: f4.i_2,
        progress: q0.x0_2,
        backStack: MutableState<Any?>,
        inProgress: MutableState<Any?>,
    ) {
        progress.i(0f)
        // The back stack needs at least two entries: an empty list fails on the non-null assertion
        // and a single entry fails on the size minus 2 index.
        val top = (backStack.value as List<*>).lastOrNull()!! as NavBackStackEntry
        navigator.g(top)
        navigator.g((backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavBackStackEntry)
        // Only after the event flow completes normally is navigator.e called with the top entry;
        // on cancellation just the in-progress flag is cleared and the method returns normally.
        try {
            events.collect(f4.r_2(0, inProgress, progress))
            inProgress.value = false
            navigator.e(top, false)
        } catch (e: CancellationException) {
            inProgress.value = false
        }
    }

    suspend fun showDialogAndAwait(
        scope: CoroutineScope,
        host: b2.x0_2,
        onCreated: Function1<Any?, Any?>?,
        holder: h0.c_2,
        callbacks: h0.p_2,
    ) {
        val view = host.e
        val bridge = h0.o_2(view)
        val session = h0.u_2(host.e, h0.b_2(callbacks), bridge)
        if (g0.d_2.a) {
            scope.launch(block = b2.w0_2(holder, bridge, null, 7))
        }
        onCreated?.invoke(session)
        // holder.c holds the session only while host.a is suspended; the finally block resets it
        // so it does not outlive the call.
        holder.c = session
        try {
            host.a(session)
        } finally {
            holder.c = null
        }
    }

    suspend fun runRecomposer(
        scope: CoroutineScope,
        recomposer: q0.m1_2,
        block: q0.l1_2,
        frameClock: q0.q0_2,
    ) {
        val job = scope.coroutineContext.job
        // Under the recomposer lock, a stored error is rethrown, a state at or below ShuttingDown
        // is rejected, and an already recorded job is rejected, so a second concurrent run fails
        // before it can replace the first job.
        synchronized(recomposer.b) {
            val error = recomposer.d
            if (error != null) {
                throw error
            }
            if ((recomposer.r.value as q0.j1_2) <= q0.j1_2.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.c != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.c = job
            recomposer.t()
        }
        val observer = a1.z_2(recomposer, 11)
        a1.r_2.f(a1.p_2.g)
        synchronized(a1.r_2.b) {
            // The observer is appended to the shared collection under its lock so that concurrent
            // registrations are not lost.
            a1.r_2.g = a1.r_2.g + observer
        }
        val handle = a1.i_2(observer)
        val info = recomposer.u
        // Lock-free add of this recomposer's info to the shared ordered set
        while (true) {
            val runningFlow = q0.m1_2.v
            val current = runningFlow.value as t0.b_2
            var updated = current as w0.b_2
            val empty = x0.b_2.a
            val links = updated.g
            // If info is already present, updated stays identical to current and the loop exits
            // without writing; an empty set gets info as both its first and last element, and
            // otherwise the old last element keeps its first link, gets info as its second, and
            // info becomes the new last with that element as its first link.
            if (!links.containsKey(info)) {
                if (updated.isEmpty()) {
                    updated = w0.b_2(info, info, links.a(info, w0.a_2(empty, empty)))
                } else {
                    val last = updated.f
                    val lastLinks = links[last]!! as w0.a_2
                    updated = w0.b_2(
                        updated.e, info,
                        links.a(last, w0.a_2(lastLinks.a, info)).a(info, w0.a_2(last, empty))
                    )
                }
            }
            // A failed compare-and-set means another thread changed the set, so the loop rebuilds
            // from the fresh value.
            if (current === updated || runningFlow.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            // The composers are read under the lock, and q is called on each one outside it.
            val composers = synchronized(recomposer.b) { recomposer.w() }
            for (index in 0 until composers.size) {
                (composers[index] as q0.t_2).q()
            }
            coroutineScope(b2.x1(block, frameClock, null, 9))
        } finally {
            // Cleanup runs in this order: release the observer handle, clear c only if it still
            // holds this job so a newer run is left alone, call t under the lock, then pass info
            // to q0.p0_2.b.
            handle.c()
            synchronized(recomposer.b) {
                if (recomposer.c === job) {
                    recomposer.c = null
                }
                recomposer.t()
            }
            q0.p0_2.b(recomposer.u)
        }
    }

    suspend fun updateEditorState(
        state: s.v0_2,
        target: Any,
        transition: s.m1_2,
    ) {
        val zeroVelocity = s.v0_2.w
        var initialVelocity = s.v0_2.v
        val current = state.f.value
        // A new target restarts the transition at time 0 from the current value before target is
        // stored in f.
        if (target != current) {
            s.v0_2.B0(state)
            state.K0(0f)
            transition.q(target)
            transition.o(0L)
            state.x0(current)
            state.f.value = target
        }
        // h is read under mutex n so the comparison sees a consistent value.
        val composedTarget = state.n.withLock { state.h }
        if (target != composedTarget) {
            // Wait for a frame before the first step if no frame time is known yet
            if (state.p == Long.MIN_VALUE) {
                q0.d_2.z(coroutineContext).c(state.s_3)
            } else {
                state.G0()
            }
            s.v0_2.F0(state)
        }
        val progress = state.l
        // Returns early when g already equals the target, before any animation is set up.
        if (state.g.value == target) {
            return
        }
        if (progress.h() < 1f) {
            val running = state.r
            // The running animation is reused only when none exists or it has a spec; its velocity
            // then comes from that spec.
            if (running == null || running.b != null) {
                val spec = running?.b
                if (running != null && spec != null) {
                    initialVelocity = spec.n(running.a, running.e, zeroVelocity, running.f ?: initialVelocity) as s.l_2
                } else if (running != null && running.a != 0L) {
                    val durationNanos = running.g
                    val seconds = (if (durationNanos == Long.MIN_VALUE) state.j else durationNanos) / 1E9f
                    if (!(seconds <= 0f)) {
                        initialVelocity = s.l_2(1f / seconds)
                    }
                }
                val animation = running ?: s.n0_2()
                val values = animation.e
                animation.b = null
                animation.c = false
                animation.d = progress.h()
                values.e(0, progress.h())
                val total = state.j
                animation.g = total
                animation.a = 0L
                animation.f = initialVelocity
                // The remaining time scales with the progress still left, so with a total of
                // 300000000 and a progress of 0.25 the result is 225000000.
                animation.h = ((1.0 - progress.h()) * total).roundToLong()
                state.r = animation
            }
        }
        s.v0_2.D0(state)
        state.x0(target)
        s.v0_2.E0(state)
        state.K0(0f)
    }

    suspend fun saveBranchItemsAndReport(
        viewModel: BranchAdminViewModel,
        branch: String,
        state: BranchItemsUiState,
        savedTemplate: String,
        failureMessage: String,
    ) {
        val uiState = viewModel.state
        val result = viewModel.branchRepository.saveBranchItems(branch, state.edits.values.toList())
        // On success, count replaces %d in the template, so "Saved %d" with 3 becomes "Saved 3",
        // and each item is replaced by its edit keyed by itemCode. The edits are cleared and busy
        // is turned off, all recomputed from the fresh state on each retry.
        result.onSuccess { count ->
            do {
                val current = uiState.value
                val message = savedTemplate.replace("%d", count.toString())
                val items = current.items.map { item -> current.edits[item.itemCode] ?: item }
                val next = current.copy(items = items, edits = emptyMap(), busy = false, message = message)
            } while (!uiState.compareAndSet(current, next))
        }
        result.onFailure { error ->
            do {
                val current = uiState.value
                // frappeMessage is tried first, and failureMessage is used when it returns null.
                val next = current.copy(busy = false, error = frappeMessage(error) ?: failureMessage)
            } while (!uiState.compareAndSet(current, next))
        }
    }

    suspend fun sendOrderToKitchen(
        viewModel: SalesViewModel,
        state: PosUiState,
        order: Order,
        printOption: (String) -> String?,
    ) {
        // A null order type or table is sent as an empty string.
        val created = viewModel.saleOpsRepository.sendToKitchen(state.orderTypeId ?: "", state.tableId ?: "", state.cart)
        // Printing runs whatever the kitchen call returned, and a failed print counts as 0.
        val printed = viewModel.printerRepository.printOrder(order, printOption)
        val count = printed.getOrDefault(0)
        val uiState = viewModel.uiState
        created.onSuccess { tickets ->
            val parts = buildList {
                if (tickets > 0) { add("$tickets تذكرة KDS") }
                if (count > 0) { add("$count طباعة") }
            }
            do {
                val oldValue = uiState.value
                val next = oldValue.copy(
                    notice = if (parts.isEmpty()) "أُرسل للمطبخ"
                    else "أُرسل للمطبخ (" + parts.joinToString(" · ") + ")"
                )
            } while (!uiState.compareAndSet(oldValue, next))
        }
        created.onFailure { error ->
            if (count > 0) {
                do {
                    val oldValue = uiState.value
                    val next = oldValue.copy(notice = "طُبع للمطبخ ($count) — لكن KDS يحتاج اتصالاً")
                } while (!uiState.compareAndSet(oldValue, next))
            } else {
                do {
                    val oldValue = uiState.value
                    val message = error.message ?: "إرسال المطبخ يحتاج اتصالاً"
                    val next = oldValue.copy(error = message)
                } while (!uiState.compareAndSet(oldValue, next))
            }
        }
    }

    suspend fun startPrintSession(
        scope: v.c1_2,
        session: v.s1_2,
        node: v.i_2,
        input: v.d_2,
        job: Job,
    ) {
        // session.e is set before session.a is started with the two blocks.
        session.e = v.i_2.y0(node, input)
        session.a(c.e_2(node, job, scope, 12), a2.k0(node, session, input, 8))
    }

    suspend fun runUiBlock(
        scope: CoroutineScope,
        pointerScope: u1.y_2,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        onTap: Function1<Any?, Any?>,
        gestureScope: v.m0_2,
    ) {
        t4.s_2.r(pointerScope, v.k1_2(scope, onPress, onTap, gestureScope, null))
    }
}
