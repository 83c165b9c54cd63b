// Compose runtime's MutableState<Any?> (renamed), as app/ui/keyed/ComposeLambda.kt hands it to the popup content.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
