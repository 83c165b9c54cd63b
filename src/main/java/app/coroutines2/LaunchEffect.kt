/*
 * A suspend block whose behaviour is chosen by kind: kind 0 starts two input-side coroutines, kind
 * 1 finishes a settled state transition by completing the visible stack entries and pruning
 * details, and any other kind may request focus in grid mode. The untyped constructor parameters
 * are cast inside invoke according to kind, so callers must pair each kind with matching argument
 * types. Kind 1 must be built through the secondary constructor, because that is the only place
 * the stored transition is set.
 */
package app.coroutines2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import app.pos.ui2.PosUiState
import app.pos.ui2.ViewMode
import display.ComposeEntryNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import messages.ServerMessageCollector
import pane.ActivityActions
import stack.EntryNavigator
import stack.StackEntry
import transition.StateTransition

// Effect block whose work depends on [kind]; kind 1 also keeps the transition it was created for.
class LaunchEffect(
    private val args: Any,
    private val extra: Any,
    private val extra2: Any,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Holds the transition for kind 1 and stays null for every other kind.
     */
    private var extra3: Any? = null

    constructor(
        transition: StateTransition,
        details: MutableMap<*, *>,
        visibleEntries: State<Any?>,
        navigator: ComposeEntryNavigator,
    ) : this(details, visibleEntries, navigator, 1) {
        extra3 = transition
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val pointerScope = args as PointerInputScope
                // UNDISPATCHED runs each child at once on the current thread until its first
                // suspension, so both collectors have started before invoke returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = StartupEffect(pointerScope, extra as WebSocketListener, 0))
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = ServerMessageCollector(pointerScope, extra2 as ActivityActions, null, 4))
            }
            1 -> {
                val details = args as MutableMap<Any?, Any?>
                val transition = extra3 as StateTransition
                val target = transition.target
                // Once the transition has settled, finish the visible entries and drop details of all but the target.
                if (transition.source.currentValue() == target.value) {
                    val visible = (extra as State<Any?>).value as List<*>
                    val navigator: EntryNavigator = extra2 as ComposeEntryNavigator
                    for (item in visible) {
                        navigator.state().complete(item as StackEntry)
                    }
                    // Keys to drop are copied into a separate map first, because removing from
                    // details while iterating its entries would throw
                    // ConcurrentModificationException for standard maps. For example, keys a, b
                    // and c with target id b leave only b.
                    val stale = LinkedHashMap<Any?, Any?>()
                    for (entry in details.entries) {
                        if (entry.key != (target.value as StackEntry).id) {
                            stale[entry.key] = entry.value
                        }
                    }
                    for (entry in stale.entries) {
                        details.remove(entry.key)
                    }
                }
            }
            else -> {
                val layoutState = (args as State<Any?>).value as PosUiState
                if (layoutState.viewMode == ViewMode.GRID && !((extra as MutableState<Any?>).value as Boolean)) {
                    val focusTarget = extra2 as FocusRequester
                    // runCatching discards any exception from requestFocus, such as one from a
                    // requester that is not yet attached, so the effect does not fail.
                    runCatching { focusTarget.requestFocus() }
                }
            }
        }
    }
}
