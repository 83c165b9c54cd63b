/*
 * Runs when a new layout arrives: the layout is recorded first; then, only if enabled, handle and
 * menu visibility follow the current handle state and the platform input session receives fresh
 * geometry.
 */
package app.coroutines2

import app.bounds.LayoutBounds
import app.functions.LayoutFunction
import app.layout.LayoutResult
import app.platform.WindowInfo
import app.platform.WindowInfoImpl
import app.textfield.OffsetMapping
import app.textfield.TextFieldValue
import app.ui.pos.FlowContext
import app.util.CoroutineUtils

/** Stores the new layout, refreshes handle and menu state and passes the layout to the open input session. */
class SelectionUpdateListener(
    val state: ListenerState,
    val enabled: Boolean,
    val gate: WindowInfo,
    val editor: FlowContext,
    val position: TextFieldValue,
    val reader: OffsetMapping,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        arg as LayoutResult
        val cursorHandle = state.cursorHandle
        // Recorded before the enabled check, so a disabled field still keeps its latest layout.
        state.layoutCoordinates = arg
        state.layoutHolder()?.innerCoordinates = arg
        if (!enabled) return
        // In selection mode the menu shows only when the toolbar flag is set and the window is
        // focused, and the cursor handle mirrors whether the selection is collapsed. In cursor
        // mode only the cursor handle is updated, and other states leave the handles alone.
        if (state.handleState() == Kind.Selection) {
            if (state.showToolbar.value && (gate as WindowInfoImpl).isWindowFocused()) {
                editor.showMenu()
            } else {
                editor.hideMenu()
            }
            state.startHandle.value = CoroutineUtils.isTouchWithinBounds(editor, true)
            state.endHandle.value = CoroutineUtils.isTouchWithinBounds(editor, false)
            cursorHandle.value = position.selection.collapsed
        } else if (state.handleState() == Kind.Cursor) {
            cursorHandle.value = CoroutineUtils.isTouchWithinBounds(editor, true)
        }
        ReceiptRenderer.notifyPositionChanged(state, position, reader)
        state.layoutHolder()?.let { entry ->
            val session = state.inputSession
            // These returns leave invoke, so without a session, focus, attached inner coordinates
            // or decoration coordinates, the platform update is skipped.
            if (session == null || !state.hasFocus()) return
            val coordinates = entry.innerCoordinates ?: return
            if (!coordinates.isAttached()) return
            val decorationCoordinates = entry.decorationCoordinates ?: return
            val layout = entry.layout
            val layoutFunction = LayoutFunction(coordinates, 18)
            val windowBounds = LayoutBounds.boundsInWindow(coordinates)
            val textBounds = coordinates.boundsOf(decorationCoordinates, false)
            // Only a session that is still the current one gets the update.
            if (session.service.currentSession.get() == session) {
                session.platformService.updateLayout(position, reader, layout, layoutFunction, windowBounds, textBounds)
            }
        }
    }
}
