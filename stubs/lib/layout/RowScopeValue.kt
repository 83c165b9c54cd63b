// Compose foundation's RowScopeInstance (internal to Kotlin, so reached through layout.RowLayout), as app/ui/keyed/ComposeLambda.kt hands it to a row body.
package layout

val RowScopeValue: androidx.compose.foundation.layout.RowScope get() = RowLayout.rowScope()
