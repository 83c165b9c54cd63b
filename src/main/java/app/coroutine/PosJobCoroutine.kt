/*
 * Holds the suspending job bodies for the POS view models, along with small suspend helpers for
 * input, view, gesture and animation coroutines. Most view-model helpers call a repository that
 * returns a Result, then fold success or failure into the view model's state flow through update,
 * usually clearing busy and setting error. The polling loops run until their scope is cancelled
 * and always wait before each refresh. PosJobCoroutine picks one of these helpers by kind and
 * casts its untyped view model and argument, so kind and argument types must match or the cast
 * throws.
 */
package app.coroutine

import android.view.View
import app.coroutine.b2_2
import app.coroutine.e2_2
import app.coroutine.j2_2
import app.coroutine.m3_2
import app.coroutine.r3_2
import app.coroutine.x0_2
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.JofotaraSettingsViewModel
import app.pos.ui2.KdsViewModel
import app.pos.ui2.PosUiState
import app.pos.ui2.PosViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.ShiftViewModel
import app.pos.ui2.TablesViewModel
import com.landevel.pos.R
import com.landevel.pos.data.remote.frappeMessage
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.repository.KdsTicket
import com.landevel.pos.domain.repository.Reservation
import com.landevel.pos.domain.repository.TableOrder
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

// Starts the input session and suspends until cancelled; cancellation runs the session's cleanup.
internal suspend fun b2_2.runInputSession(session: x0_2): Nothing =
    suspendCancellableCoroutine { continuation ->
        val inputState = session.f
        // The continuation is never resumed, so this only ends through cancellation, which is why
        // the return type is Nothing.
        val inputService = inputState.a
        inputService.b()
        inputState.b.set(p2.d0_2(inputState, inputService))
        continuation.invokeOnCancellation(a0.v_2(6, this, session))
    }

// Waits for the recomposer's state flow to match, then detaches it from the view.
internal suspend fun awaitShutdownAndDetach(recomposer: q0.m1_2, view: View) {
    try {
        recomposer.r.first(h4.e_2(2, null))
    } finally {
        // The finally block runs even when first() is cancelled or throws. The identity check
        // (===) clears the tag only if this recomposer is still the one stored, leaving any newer
        // value in place.
        if (r3_2.b(view) === recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}

/**
 * Collecting a StateFlow never completes normally, so this returns only by exception or
 * cancellation, hence Nothing.
 */
internal suspend fun collectIntoWindow(flow: StateFlow<*>, target: e2_2): Nothing {
    flow.collect(m3_2(target, 0))
}

// Hands the request to the nearest matching ancestor node, or to a default handler.
internal suspend fun forwardToAncestor(node: c0.g_2, target: a2.k0) {
    if (node.q) {
        // When node.e.q is false there is no handler and the call does nothing. Otherwise the
        // lookup result is used, with c0.h_2 built from the node as the fallback when the lookup
        // gives null.
        val handler: c0.a_2? = if (!node.e.q) {
            null
        } else {
            a2.f_2.j(node, c0.g_2.t) as c0.a_2? ?: c0.h_2(node)
        }
        if (handler != null) {
            handler.F(a2.f_2.u(node), target)
        }
    }
}

internal suspend fun u1.y_2.detectGestures(state: j0.h0_2) {
    val onEvent = f0.p_2(state, 1)
    coroutineScope(h4.b_2(this, v.q1_2.a, null, null, onEvent, null))
}

internal suspend fun u1.y_2.awaitGestures(handler: g0.c_2) {
    t4.s_2.r(this, g0.a_2(handler, null))
}

// Animates the offset back to zero, hides the sheet and then runs the callback.
internal suspend fun animateBackAndRun(sheet: g2.c_2, onFinished: Runnable) {
    val offset = sheet.e
    offset.b(0.0f - offset.b)
    sheet.c.a.value = false
    onFinished.run()
}

// Waits for one frame before collecting, if there is anything to collect.
internal suspend fun collectAfterFrame(source: h0.c_2, collector: h0.o_2) {
    q0.d_2.z(coroutineContext).c(a1.q_2(1, h0.a_2.f))
    // If j() gives null, the function returns after the frame wait without collecting anything.
    val flow = source.j() ?: return
    flow.collect(m3_2(collector, 1))
}

// Toggles the value between 1 and 0 every 500 ms until cancelled, leaving it at 0.
internal suspend fun blink(previous: Job?, target: h0.i_2): Nothing {
    // cancelAndJoin waits until the previous loop has fully finished, including its finally write
    // of 0, so two loops never write to target at the same time.
    previous?.cancelAndJoin()
    try {
        while (true) {
            // One full cycle takes 1 s: 500 ms at 1, then 500 ms at 0. Cancellation arrives at a
            // delay, and the finally then forces 0.
            target.b.i(1.0f)
            delay(500L)
            target.b.i(0.0f)
            delay(500L)
        }
    } finally {
        target.b.i(0.0f)
    }
}

internal suspend fun runHandler(state: h0.p_2, activity: c.m_2): Nothing =
    j2_2.a(state, activity)

internal suspend fun u1.y_2.handlePointerEvents(onEvent: Function1<*, *>) {
    y0(j0.t_2(onEvent, null, 0))
}

internal suspend fun u1.y_2.detectInScope(state: f0.c1_2) {
    coroutineScope(f0.w0_2(this, state, null, 0))
}

internal suspend fun CoroutineScope.collectInteractions(node: m0.p_2) {
    node.r.a().collect(f4.r_2(3, node, this))
}

internal suspend fun animateToZero(holder: l3.m_2, spec: s.j) {
    s.c_2.c(holder.c as s.c_2, 0.0f, spec)
}

internal suspend fun collectIntoState(flow: Flow<*>, target: q0.f1_2) {
    flow.collect(q0.b2_2(target, 1))
}

internal suspend fun loginWithPin(
    viewModel: PosViewModel,
    pin: String,
) {
    // busy is cleared here only on failure; on success the view model's applyContext handles
    // the state.
    viewModel.sessionRepository.loginWithPin(pin)
        .onSuccess { context -> viewModel.applyContext(context) }
        .onFailure { error ->
            viewModel.state.update {
                // The fixed fallback text is used only when the exception's message is null.
                it.copy(
                    busy = false,
                    error = error.message ?: "\u0631\u0645\u0632 PIN \u063a\u064a\u0631 \u0635\u062d\u064a\u062d",
                )
            }
        }
}

// Both steps are best effort; a failing sync does not stop the catalog refresh.
internal suspend fun syncOnStart(viewModel: PosViewModel) {
    runCatching { viewModel.orderRepository.syncPending() }
    runCatching { viewModel.catalogRepository.refresh() }
}

internal suspend fun loadBranchItems(
    viewModel: BranchAdminViewModel,
    branch: String,
) {
    // This only clears busy and never sets it. On failure items keep their old value and error
    // gets frappeMessage's text.
    viewModel.branchRepository.getBranchItems(branch)
        .onSuccess { list -> viewModel.state.update { it.copy(items = list, busy = false) } }
        .onFailure { error -> viewModel.state.update { it.copy(busy = false, error = frappeMessage(error)) } }
}

internal suspend fun CoroutineScope.pollChannelOrders(viewModel: ChannelViewModel) {
    while (isActive) {
        // The delay comes first, so the first refresh happens 20 s after start, then at 40 s, 60 s
        // and so on. Cancellation ends the loop at the delay or at the isActive check.
        delay(20_000)
        viewModel.refresh(true)
    }
}

internal suspend fun runChannelAction(
    viewModel: ChannelViewModel,
    action: suspend () -> Result<Unit>,
) {
    // On success the list is refreshed before busy is cleared. On failure there is no refresh, and
    // error holds frappeMessage's text.
    viewModel.state.update { it.copy(busy = true) }
    action()
        .onSuccess {
            viewModel.refresh(true)
            viewModel.state.update { it.copy(busy = false) }
        }
        .onFailure { error -> viewModel.state.update { it.copy(busy = false, error = frappeMessage(error)) } }
}

internal suspend fun loadJofotaraSettings(
    viewModel: JofotaraSettingsViewModel,
    message: String?,
) {
    // The message argument is applied only on success. A failure leaves the earlier message and
    // settings as they were.
    viewModel.settingsState.update { it.copy(busy = true) }
    viewModel.repository.loadSettings()
        .onSuccess { settings ->
            viewModel.settingsState.update { it.copy(settings = settings, busy = false, message = message) }
        }
        .onFailure { error -> viewModel.settingsState.update { it.copy(busy = false, error = frappeMessage(error)) } }
}

// Removes the ticket locally first, then reports it and reloads regardless of the outcome.
internal suspend fun bumpTicket(
    viewModel: KdsViewModel,
    ticket: KdsTicket,
) {
    // Filtering by name drops every ticket sharing that name. If the bump fails, the refresh
    // afterwards can bring the ticket back.
    viewModel.mutableState.update { state -> state.copy(tickets = state.tickets.filter { it.name != ticket.name }) }
    // The refresh on the next step runs on both outcomes. A failure stores error.message, which
    // may be null.
    viewModel.repository.dismissTicket(ticket.name)
        .onFailure { error -> viewModel.mutableState.update { it.copy(error = error.message) } }
    viewModel.refresh(true)
}

internal suspend fun saveSale(
    viewModel: SalesViewModel,
    order: Order,
) {
    viewModel.uiState.update { it.copy(busy = true) }
    try {
        // saveOrder reports failure by throwing rather than by a Result, so a try/catch is used
        // here instead of onSuccess/onFailure.
        viewModel.orderRepository.saveOrder(order)
    } catch (e: Throwable) {
        viewModel.uiState.update {
            it.copy(
                busy = false,
                error = "\u062a\u0639\u0630\u0651\u0631 \u062d\u0641\u0638 \u0627\u0644\u0628\u064a\u0639\u0629 \u0645\u062d\u0644\u064a\u0627\u064b \u2014 \u0644\u0645 \u062a\u064f\u0633\u062c\u064e\u0651\u0644. \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b.",
            )
        }
        // Returning here skips the reset below, so a failed save keeps the cart for another
        // attempt. On success payMethod becomes the first configured payment method, or "Cash"
        // when the list is empty; for example, [Card, Cash] gives Card.
        return
    }
    // Starts a fresh sale, keeping the catalog and display settings of the previous one.
    viewModel.uiState.update { state ->
        val session = viewModel.sessionRepository
        // Building a new state instead of copying resets every field not listed here, including
        // the cart, to its constructor default. busy is not passed, so it also returns to its
        // default rather than being cleared explicitly.
        PosUiState(
            orderTypes = state.orderTypes,
            orderTypeId = state.orderTypeId,
            serviceRate = session.getContext().serviceRate,
            paymentMethods = session.getContext().paymentMethods,
            discountPresets = session.getContext().discountPresets,
            payMethod = session.getContext().paymentMethods.firstOrNull() ?: "Cash",
            printReceipt = state.printReceipt,
            canDiscount = state.canDiscount,
            canHold = state.canHold,
            canSendKitchen = state.canSendKitchen,
            canOpenDrawer = state.canOpenDrawer,
            lastSavedRef = order.localId,
        )
    }
}

internal suspend fun holdInvoice(
    viewModel: SalesViewModel,
    snapshot: PosUiState,
) {
    // Only the cart from the snapshot passed in is held, so edits made after the snapshot was
    // taken are not part of the held sale.
    viewModel.saleOpsRepository.holdSale(snapshot.cart)
        .onSuccess {
            viewModel.resetGridLayout()
            viewModel.uiState.update {
                it.copy(notice = "\u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u062d\u0641\u0648\u0638\u0629 (\u0645\u0639\u0644\u0651\u0642\u0629)")
            }
        }
        .onFailure { error ->
            viewModel.uiState.update {
                // The fallback text is used only when the exception's message is null; the notice
                // is left unchanged on failure.
                it.copy(
                    error = error.message
                        ?: "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062d\u0641\u0638 \u2014 \u062a\u062d\u062a\u0627\u062c \u0627\u062a\u0635\u0627\u0644\u0627\u064b",
                )
            }
        }
}

// Debounces the query by 250 ms before searching.
internal suspend fun searchCustomers(
    viewModel: SalesViewModel,
    query: String,
) {
    // The wait acts as a debounce only when a newer search cancels this job. A cancel during the
    // 250 ms ends the job before customerBusy is set or the repository is called.
    delay(250L)
    viewModel.uiState.update { it.copy(customerBusy = true) }
    viewModel.customerRepository.findCustomer(query)
        .onSuccess { list ->
            viewModel.uiState.update { it.copy(customerResults = list, customerBusy = false) }
        }
        .onFailure { error ->
            viewModel.uiState.update {
                it.copy(
                    customerBusy = false,
                    error = error.message
                        ?: "\u0628\u062d\u062b \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u064a\u062d\u062a\u0627\u062c \u0627\u062a\u0635\u0627\u0644\u0627\u064b",
                )
            }
        }
}

internal suspend fun loadShiftSummary(
    viewModel: ShiftViewModel,
    shiftId: String,
) {
    // closed is copied from the summary on success. On failure the error text goes into message
    // rather than error, and busy is cleared on both paths.
    viewModel.saleOps.loadShiftSummary(shiftId)
        .onSuccess { summary ->
            viewModel.mutableState.update { it.copy(summary = summary, busy = false, closed = summary.closed) }
        }
        .onFailure { error -> viewModel.mutableState.update { it.copy(busy = false, message = error.message) } }
}

internal suspend fun CoroutineScope.startPolling(viewModel: TablesViewModel) {
    while (isActive) {
        // Same shape as the channel loop but with a 25 s interval, so the first refresh comes 25 s
        // after start.
        delay(25_000)
        viewModel.refresh(true)
    }
}

internal suspend fun saveReservation(
    viewModel: TablesViewModel,
    reservation: Reservation,
) {
    // Success triggers refresh(false), while clearing a table order uses refresh(true). Failure
    // only sets error and skips the refresh.
    viewModel.tableRepository.saveReservation(reservation)
        .onSuccess { viewModel.refresh(false) }
        .onFailure { error -> viewModel.mutableState.update { it.copy(error = error.message) } }
}

internal suspend fun clearTableOrder(
    viewModel: TablesViewModel,
    tableOrder: TableOrder,
) {
    // The order is identified by both tableId and draftName; on failure the table list is not
    // refreshed.
    viewModel.tableRepository.clearTableOrder(tableOrder.tableId, tableOrder.draftName)
        .onSuccess { viewModel.refresh(true) }
        .onFailure { error -> viewModel.mutableState.update { it.copy(error = error.message) } }
}

internal suspend fun runTransition(owner: x.j, transition: x.f_2) {
    owner.b(transition)
}

/**
 * The view models' jobs, by [kind]: 15 PIN login, 18 channel-order polling, 22 save a sale,
 * 23 hold a sale, 24 customer search, 25 shift summary; built with an action, the channel action.
 */
class PosJobCoroutine(
    private val viewModel: Any,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * arg stays null, which suits only kind 18. Every other branch casts arg to a non-null type
     * and would throw.
     */
    constructor(viewModel: Any, kind: Int) : this(viewModel, null, null, kind)
    /**
     * Kind -1 matches none of the listed cases, so it always reaches the else branch, which runs
     * the stored action.
     */
    internal constructor(viewModel: ChannelViewModel, action: suspend () -> Result<Unit>) : this(viewModel, action, null, -1)

    /**
     * The function-type cast cannot be fully checked at runtime, hence the suppression. Any kind
     * not listed, not just -1, falls to else and needs arg to be such a function.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        15 -> loginWithPin(viewModel as PosViewModel, arg as String)
        // The job's own scope is passed in so that the loop's isActive check follows this job's
        // cancellation.
        18 -> scope.pollChannelOrders(viewModel as ChannelViewModel)
        22 -> saveSale(viewModel as SalesViewModel, arg as Order)
        23 -> holdInvoice(viewModel as SalesViewModel, arg as PosUiState)
        24 -> searchCustomers(viewModel as SalesViewModel, arg as String)
        25 -> loadShiftSummary(viewModel as ShiftViewModel, arg as String)
        else -> runChannelAction(viewModel as ChannelViewModel, arg as suspend () -> Result<Unit>)
    }
}
