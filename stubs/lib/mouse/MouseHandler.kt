// Compose foundation's MouseSelectionObserver (renamed), as layout/SelectionScrollSuspend.kt passes it on. Library internals that no job reaches.
package mouse

interface MouseHandler
