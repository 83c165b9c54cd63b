// Compose ui's PointerEventPass (renamed), as layout/SelectionScrollSuspend.kt awaits events in a pass. Library internals that no job reaches.
package pointer

enum class PointerPass { Initial, Main }
