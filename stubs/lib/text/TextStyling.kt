// Compose ui's TextStyle (renamed), as app/ui/keyed/ComposeLambda.kt branch 13 provides it.
package text

typealias TextStyling = androidx.compose.ui.text.TextStyle
