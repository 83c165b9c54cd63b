// Compose foundation's selection-scroll settings (renamed), as layout/SelectionScrollSuspend.kt reads them. Library internals that no job reaches.
package layout

class ScrollSource(val interceptAll: Boolean, val shouldConsume: () -> Boolean)
