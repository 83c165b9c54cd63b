// Compose foundation's item-provider lambda, () -> LazyLayoutItemProvider (renamed), as app/ui/keyed/ContentCache.kt invokes it.
package actions

typealias ProviderLambda = () -> Any?
