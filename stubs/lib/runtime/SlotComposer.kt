// Compose runtime's Composer, named runtime.SlotComposer in app/ui/keyed/ComposableInvoker.kt.
package runtime

typealias SlotComposer = androidx.compose.runtime.Composer
