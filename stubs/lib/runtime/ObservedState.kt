// Compose runtime's State (renamed), as app/ui/keyed/ComposeLambda.kt branch 12 observes it.
package runtime

typealias ObservedState = androidx.compose.runtime.State<Any?>
