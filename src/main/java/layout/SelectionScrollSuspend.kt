/*
 * Builds two suspend pointer-input handlers. selectionScrollSuspendSource follows one pressed
 * pointer from its first down until it crosses touch slop or is held past the long-press timeout.
 * After a slop crossing, and only if the source allows it, the handler consumes that pointer's
 * changes until it lifts. selectionPointerHandler sends a first down event to mouse or touch
 * selection.
 */
package layout

import clicks.ClickTracker
import drag.DragHandler
import geometry.Offset
import gestures.TapGestures
import mouse.MouseHandler
import pointer.PointerChange
import pointer.PointerHandlerScope
import pointer.PointerIds
import pointer.PointerPass
import util.ResultUtils

fun selectionScrollSuspendSource(source: ScrollSource): suspend PointerHandlerScope.() -> Unit = handler@{
    val down = TapGestures.awaitFirstDown(this, true, PointerPass.Initial)
    val type = down.type
    val downPosition = down.position
    // Only pointer types 3 and 4 are handled here
    if (type != 3 && type != 4) {
        return@handler
    }
    // The packed size holds the width in the high bits and the height in the low bits
    val inBounds = Offset.x(downPosition) >= 0.0F && Offset.x(downPosition) < (node.size shr 32).toInt() &&
        Offset.y(downPosition) >= 0.0F && Offset.y(downPosition) < (node.size and 0xffffffffL).toInt()
    // A down outside the node's bounds is watched on the Main pass unless the source intercepts
    // all; every other case uses Initial.
    val pass = if (!source.interceptAll && !inBounds) PointerPass.Main else PointerPass.Initial
    var event = awaitPointerEvent(pass)
    var change: PointerChange?
    while (true) {
        // Only an unconsumed, still-pressed change with the down's id counts. Losing it or
        // reaching the long-press timeout clears change, so the handler returns just after the
        // loop.
        change = event.changes.firstOrNull {
            !it.isConsumed && PointerIds.same(it.id, down.id) && it.pressed
        }
        if (change == null || change.uptime - down.uptime >= viewConfiguration.longPressTimeoutMillis) {
            change = null
            break
        }
        // Leaving the loop here keeps change non-null, and only that path reaches consumption.
        if (Offset.distance(Offset.minus(change.position, down.position)) > viewConfiguration.touchSlop) {
            break
        }
        event = awaitPointerEvent(pass)
    }
    // shouldConsume is asked only after a slop-crossing drag, so this handler never consumes a tap
    // or a long press.
    if (change == null || !source.shouldConsume.invoke()) {
        return@handler
    }
    change.consume()
    // From here on each matching change is consumed on the Initial pass, until the pointer lifts
    // or its change is already consumed.
    event = awaitPointerEvent(PointerPass.Initial)
    while (true) {
        val next = event.changes.firstOrNull {
            !it.isConsumed && PointerIds.same(it.id, down.id) && it.pressed
        } ?: break
        next.consume()
        event = awaitPointerEvent(PointerPass.Initial)
    }
}

fun selectionPointerHandler(
    mouseHandler: MouseHandler,
    clickTracker: ClickTracker,
    dragHandler: DragHandler
): suspend PointerHandlerScope.() -> Unit = handler@{
    val event = ResultUtils.awaitDownEvent(this)
    // Button mask 0x21 selects the events passed on to the mouse handler
    if (ResultUtils.isMouseEvent(event) && (event.buttons and 0x21) != 0) {
        // A mouse event with a matching button goes to mouse selection only when no change is
        // consumed yet; otherwise it falls through and, being a mouse event, gets no handling.
        if (event.changes.none { it.isConsumed }) {
            ResultUtils.handleMouseSelection(this, mouseHandler, clickTracker, event)
            return@handler
        }
    }
    // A non-mouse event always goes to touch selection, whether or not its changes are consumed.
    if (!ResultUtils.isMouseEvent(event)) {
        ResultUtils.handleTouchSelection(this, dragHandler, event)
    }
}
