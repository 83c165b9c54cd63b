// Compose runtime's Updater.set of a node's composite key hash (renamed holder), as app/ui/keyed/ComposableWrapper.kt writes it after its own changed check.
package util

import androidx.compose.runtime.Composer

object KeyHashes {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun update(value: Int, composer: Composer, key: Int, setter: Any?) {
        composer.updateRememberedValue(value)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
