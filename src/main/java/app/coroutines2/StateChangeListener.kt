/*
 * Handles a focus change: the focused flag is updated, input is restarted or ended, and then a
 * clipboard job or a deselection follows from the new focus.
 */
package app.coroutines2

import app.clipboard.Clipboard
import app.focus.ChangeEvent
import app.textfield.ImeOptions
import app.textfield.OffsetMapping
import app.textfield.TextFieldValue
import app.textfield.TextInputService
import app.ui.pos.FlowContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** On a focus change, starts or ends input, launches [ClipboardJob] when focused and deselects when not. */
class StateChangeListener(
    val state: ListenerState,
    val enabled: Boolean,
    val config: TextInputService,
    val selection: TextFieldValue,
    val lastPosition: ImeOptions,
    val reader: OffsetMapping,
    val updateSink: FlowContext,
    val scope: CoroutineScope,
    val clipboard: Clipboard,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        arg as ChangeEvent
        // A repeated event with unchanged focus does nothing.
        if (state.hasFocus() == arg.isFocused()) return
        state.focused.value = arg.isFocused()
        // Input restarts only when focused and enabled, so gaining focus while disabled still ends
        // input.
        if (state.hasFocus() && enabled) {
            ReceiptRenderer.restartInput(config, state, selection, lastPosition, reader)
        } else {
            ReceiptRenderer.endInput(state)
        }
        if (arg.isFocused()) {
            // The clipboard job is launched only when a layout holder exists.
            state.layoutHolder()?.let {
                scope.launch(block = ClipboardJob(clipboard, selection, state, it, reader, null))
            }
        }
        if (!arg.isFocused()) {
            updateSink.deselect(null)
        }
    }
}
