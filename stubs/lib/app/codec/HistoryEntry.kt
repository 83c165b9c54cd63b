// Compose foundation's undo-manager entry (renamed, a merged holder built with kind 5), as EditHistory.kt chains them. Library internals that no job reaches.
package app.codec

class HistoryEntry(val kind: Int, var older: Any?, var value: Any?)
