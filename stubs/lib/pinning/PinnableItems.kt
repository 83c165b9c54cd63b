// Compose foundation's LazyLayoutPinnableItem in compiled form (renamed holder), as app/ui/keyed/ComposableInvoker.kt restarts it. Library internals that no job reaches.
package pinning

import androidx.compose.runtime.Composer

object PinnableItems {
    @Suppress("UNUSED_PARAMETER")
    fun pinnableItem(key: Any?, index: Int, pinned: Any?, content: Any?, composer: Composer, changed: Int) {}
}
