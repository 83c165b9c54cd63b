// Compose's SaveableStateHolder (renamed), as app/ui/keyed/ContentCache.kt keeps it for its items.
package saveable

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
