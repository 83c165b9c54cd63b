// Compose ui's MeasureResult (renamed), as app/ui/keyed/ComposeLambda.kt branch 1 casts a measure block's result to it.
package measure

typealias LayoutResult = androidx.compose.ui.layout.MeasureResult
