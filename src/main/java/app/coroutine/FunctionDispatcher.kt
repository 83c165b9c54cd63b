/*
 * Routes one-argument calls from a bound function reference to one of several UI and view-model
 * actions, chosen by the integer selector fixed at construction and applied to the bound receiver.
 * Each branch casts the receiver and argument to the types it expects, so a selector paired with
 * the wrong receiver fails with a cast exception. The focus branch asks the platform FocusFinder
 * for the next view, and the key branch turns a key event into edit commands that it applies to a
 * text field. The view-model branches change their state flows through compare-and-set retry loops
 * and may launch coroutines in the view model's scope.
 */
package app.coroutine

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import app.focus.FocusDirections
import app.focus.HintHolder
import app.graphics.FocusDirection
import app.keyinput.EditStep
import app.keyinput.KeyHandler
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.OpeningBalanceAction
import app.pos.ui2.PosViewModel
import app.pos.ui2.SalesViewModel
import app.printer.KeyEventHolder
import app.printer.keyActionType
import app.selection.EditScope
import app.textfield.CommitTextCommand
import app.textfield.TextFieldValue
import app.util.EditCommandLists
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Bound function reference whose target is picked by [selector]. */
class FunctionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?
{
    /**
     * Each branch returns its own result: Unit for the actions, a Boolean for the focus and key
     * branches, and the coroutine result or suspension marker for selector 5.
     */
    override fun invoke(arg: Any?): Any? {
        return when (selector) {
            0 -> {
                val listener = arg as Function0<*>
                val host = receiver as PosComposables
                // The listener is added only when processKey reports false for it.
                if (!host.listeners.processKey(listener)) {
                    host.listeners.add(listener)
                }
                return Unit
            }
            1 -> {
                // Moves focus to the next view in the given direction; returns whether focus moved.
                var focusMoved = false;
                run focusSearch@ {
                    val direction = (arg as HintHolder).value
                    val host = receiver as PosComposables
                    when (direction) {
                        // Directions 7 and 8 leave focusMoved false without searching for focus.
                        7, 8 -> return@focusSearch
                        else -> { }
                    }
                    // Any direction other than 7 or 8 that has no Android equivalent is treated as
                    // a programming error and throws.
                    val androidDirection = FocusDirections.toAndroidDirection(direction) ?: error("Invalid focus direction")
                    // When a focused rectangle is known, the search starts from it; otherwise it
                    // falls back to the view that currently holds focus.
                    val rect: Rect? = host.focusedRect()?.let { focusedBounds ->
                        FocusDirection.toAndroidRect(focusedBounds)
                    }
                    val newFocus = if (rect != null) {
                        FocusFinder.getInstance().findNextFocusFromRect(host, rect, androidDirection)
                    } else {
                        FocusFinder.getInstance().findNextFocus(
                            /*root= */ host,
                            /*currentFocused=*/ host.findFocus(),
                            /*direction=*/ androidDirection
                        )
                    }
                    // If no candidate view is found, the result stays false and no focus request
                    // is made.
                    focusMoved = newFocus?.let { FocusDirections.requestFocus(newFocus, androidDirection, rect) } ?: false
                }
                focusMoved
            }
            2 -> {
                // Turns a hardware key event into text commands for the field.
                val eventHolder = arg as KeyEventHolder
                val keyEvent = eventHolder.keyEvent
                run handleKey@ {
                    val host = receiver as KeyHandler
                    val selectionState = host.selectionState
                    val editable = host.editable
                    // Only action 0, a key press, that yields a printable character counts as text
                    // input; control characters fall through to the key mapping below.
                    val isTextKeyDown = keyEvent.action == 0 && !Character.isISOControl(
                        keyEvent.unicodeChar
                    )
                    // A dead key yields no code point, so nothing is committed until the next key
                    // arrives.
                    val codePoint: Int? = if (isTextKeyDown) {
                        val deadKeys = host.deadKeys
                        val unicodeChar = keyEvent.unicodeChar
                        if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            // Dead key: remember the accent and wait for the next character.
                            deadKeys.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                            null
                        } else {
                            val accent = deadKeys.pendingAccent
                            if (accent != null) {
                                deadKeys.pendingAccent = null
                                // If the stored accent cannot combine with this character,
                                // getDeadChar returns 0 and the plain character is committed, so
                                // the accent is dropped and not inserted.
                                val deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                                if (deadChar == 0) unicodeChar else deadChar
                            } else {
                                unicodeChar
                            }
                        }
                    } else {
                        null
                    }
                    if (codePoint != null) {
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        // A read-only field rejects typed text, and the pending-accent state has
                        // already been cleared by that point.
                        if (!editable) {
                            return@handleKey false
                        }
                        host.applyCommands(EditCommandLists.of(CommitTextCommand(text, 1)))
                        // Clearing the cached position after the edit keeps later cursor moves
                        // from reusing a position from before the commit.
                        selectionState.cachedPosition = null
                        return@handleKey true
                    }
                    // Keys that are not text must also have action type 2 before the key mapping
                    // is consulted; anything else is left unhandled.
                    if (keyActionType(keyEvent) != 2) {
                        return@handleKey false
                    }
                    val command = host.keyMapping.map(keyEvent)
                    // A mapped command of 0 means the key has no binding, so the event is reported
                    // as unhandled.
                    if (command == 0) {
                        return@handleKey false
                    }
                    // true for commands that change the text
                    val changesText = when (command) {
                        in 18..25, in 44..48 -> true
                        in 1..17, in 26..43 -> false

                        else -> throw NullPointerException()
                    }
                    // Navigation and selection commands still run on a read-only field; only
                    // commands that change the text are blocked.
                    if (changesText && !editable) {
                        return@handleKey false
                    }
                    // The edit step can set this flag to false, which lets a command report the
                    // event as unhandled even after it ran.
                    val handled = Ref.BooleanRef()
                    handled.element = true

                    val step = EditStep(command, host, handled)
                    val oldValue = host.value
                    // The edit works on a scratch scope built from the current value, mapping and
                    // layout, so the field is updated only by the onValueChange call below.
                    val editScope = EditScope(oldValue, host.offsetMapping, host.layoutState.layoutResult(), selectionState)
                    step.invoke(editScope)
                    // The callback runs only when text or selection actually differ, which avoids
                    // a state update for commands that changed nothing.
                    if (editScope.selection != oldValue.selection || editScope.text != oldValue.text) {
                        host.onValueChange.invoke(oldValue.copy(editScope.text, editScope.selection))
                    }
                    // The history is marked dirty even when the command left the value unchanged.
                    host.history?.dirty = true
                    return@handleKey handled.element
                }
            }
            3 -> {
                val pin = arg as String
                val host = receiver as PosViewModel
                val uiState = host.state
                // update.
                while (true) {
                    val current = uiState.value
                    // The compare-and-set loop retries whenever another writer changed the state
                    // between the read and the write, so busy is set without losing that update.
                    val updated = current.copy(busy = true, error = null)
                    if (uiState.compareAndSet(current, updated)) {
                        break
                    }
                }
                // The busy flag is raised before the coroutine starts, so the UI reflects the
                // pending work before any result arrives.
                host.viewModelScope.launch(block = PosJobCoroutine(host, pin, null, 15))
                return Unit
            }
            4 -> {
                val openingBalance = arg as Number
                val host = receiver as PosViewModel
                val uiState = host.state
                // update.
                while (true) {
                    val current = uiState.value
                    val updated = current.copy(busy = true, error = null)
                    if (uiState.compareAndSet(current, updated)) {
                        break
                    }
                }
                // The numeric argument is converted to Double whatever its boxed type, so an Int
                // of 100 becomes 100.0.
                host.viewModelScope.launch(block = OpeningBalanceAction(host, openingBalance.toDouble(), null))
                return Unit
            }
            5 -> {
                val continuation = arg as Continuation<Any?>
                val host = receiver as PosViewModel
                // The suspend reference runs directly on the caller's continuation and returns
                // either its result or the suspension marker if it suspends.
                return (host::fetchOrderCount).startCoroutineUninterceptedOrReturn(continuation)
            }
            6 -> {
                val pin = arg as String
                val host = receiver as PosViewModel
                val uiState = host.state
                // The PIN is checked synchronously on the calling thread before any state is
                // touched.
                val success = host.sessionRepository.verifyPin(pin)
                if (success) {
                    // On success the lock setting is turned off as well as the in-memory locked
                    // flag, so the unlock also reaches settings.
                    host.settings.setLockEnabled(false)
                    while (true) {
                        val current = uiState.value
                        val updated = current.copy(locked = false, unlockError = null)
                        if (uiState.compareAndSet(current, updated)) {
                            break
                        }
                    }
                } else {
                    // On failure only the error text changes, and the locked flag stays as it was.
                    while (true) {
                        val current = uiState.value
                        val updated = current.copy(unlockError = "رمز PIN غير صحيح")
                        if (uiState.compareAndSet(current, updated)) {
                            break
                        }
                    }
                }
                return Unit
            }
            7 -> {
                val term = arg as String
                val host = receiver as SalesViewModel
                val uiState = host.uiState
                // update.
                while (true) {
                    val current = uiState.value
                    // The typed query is stored first, so the field shows every keystroke even
                    // when no search runs.
                    val updated = current.copy(customerQuery = term)
                    if (uiState.compareAndSet(current, updated)) {
                        break
                    }
                }
                // Cancelling the previous search means only the newest term can still write
                // results.
                host.searchJob?.cancel()
                // Whitespace is trimmed before the length check, so "a " (length 1 after trimming)
                // clears the results while "ab" starts a search.
                if (term.trim().length < 2) {
                    while (true) {
                        val current = uiState.value
                        val updated = current.copy(customerResults = emptyList(), customerBusy = false)
                        if (uiState.compareAndSet(current, updated)) {
                            break
                        }
                    }
                } else {
                    // The new job is kept so that the next keystroke can cancel it.
                    host.searchJob = host.viewModelScope.launch(block = PosJobCoroutine(host, term, null, 24))
                }
                return Unit
            }
            8 -> {
                val query = arg as String
                val host = receiver as SalesViewModel
                val uiState = host.uiState
                // update.
                while (true) {
                    val current = uiState.value
                    // Only the query text changes here; no search or job is started.
                    val updated = current.copy(query = query)
                    if (uiState.compareAndSet(current, updated)) {
                        break
                    }
                }
                return Unit
            }
            else -> {
                arg as String
                val host = receiver as BranchAdminViewModel
                val uiState = host.state
                // update.
                while (true) {
                    val current = uiState.value
                    // This branch only clears the busy flag, whatever string it is given.
                    val updated = current.copy(busy = false)
                    if (uiState.compareAndSet(current, updated)) {
                        break
                    }
                }
                return Unit
            }
        }
    }

    // Bound reference to SalesViewModel.setQuery.
    constructor(host: SalesViewModel) : this(
        1, host, SalesViewModel::class.java, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 8
    )
}
