// Compose ui's PointerEvent (renamed), as layout/SelectionScrollSuspend.kt reads its changes and buttons. Library internals that no job reaches.
package pointer

class PointerEvent(val changes: List<PointerChange>, val buttons: Int)
