// Compose foundation's LazyLayoutPinnedItemList (renamed), as app/ui/keyed/ComposableInvoker.kt passes it. Library internals that no job reaches.
package app.ui.keyed

class PinnedItems
