// Compose foundation's ColumnScopeInstance (internal to Kotlin, so reached through layout.ColumnLayout), as app/ui/keyed/ComposableWrapper.kt hands it to a column body.
package layout

val ColumnScopeValue: androidx.compose.foundation.layout.ColumnScope get() = ColumnLayout.columnScope()
