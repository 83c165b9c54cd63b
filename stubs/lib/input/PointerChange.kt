// Compose ui's PointerInputChange (renamed), as app/ui/keyed/ComposeLambda.kt branch 18 takes it.
package input

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
