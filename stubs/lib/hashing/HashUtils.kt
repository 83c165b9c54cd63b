// Stands for the body of Compose's Updater.set for the node's composite key hash (the caller has made the check): keep the hash and apply it to the node.
package hashing

import androidx.compose.runtime.Composer

object HashUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
