// Compose foundation's PaddingValues (renamed), as app/ui/keyed/ComposeLambda.kt branch 9 pads with it.
package layout

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
