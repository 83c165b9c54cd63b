// Compose foundation's lazy-layout SkippableItem (internal to the library), as app/ui/keyed/ComposableInvoker.kt restarts it. Library internals that no job reaches.
package items

import androidx.compose.runtime.Composer

object ItemContents {
    @Suppress("UNUSED_PARAMETER")
    fun skippableItem(provider: Any?, key: Any?, index: Int, table: Any?, composer: Composer, changed: Int) {}
}
