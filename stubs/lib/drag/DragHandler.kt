// Compose foundation's TextDragObserver of a touch selection (renamed), as layout/SelectionScrollSuspend.kt passes it on. Library internals that no job reaches.
package drag

interface DragHandler
