/*
 * Caches one composable item lambda per item key, using a SaveableStateHolder and a provider that
 * returns the current ItemProvider. getOrCreateLambda builds lambdas whose body is ComposeLambda
 * branch 0, and that body looks the item's index up again through the same provider. findContent
 * answers with the content type for a key.
 */
package app.ui.keyed

import androidx.compose.runtime.saveable.SaveableStateHolder
import composable.RestartableLambda
import java.util.LinkedHashMap

class ContentCache(
    val slots: SaveableStateHolder,
    val provider: () -> Any?,
) {
    /**
     * Insertion-ordered map from item key to its cached entry; each key holds at most one entry.
     */
    val entries = LinkedHashMap<Any?, CachedContent>()

    fun getOrCreateLambda(index: Int, key: Any?, contentType: Any?): Function2<Any?, Any?, Any?> {
        val cache = entries
        val existing = cache[key]
        // An entry is reused only when both its index and its contentType match the request;
        // otherwise a new entry replaces it below.
        if (existing != null && existing.index == index && existing.contentType == contentType) {
            val content = existing.content
            if (content == null) {
                val body = ComposeLambda(0, existing.factory, existing)
                return RestartableLambda(true, 1403994769, body).also { existing.content = it }
            }
            return content
        }
        // Example: key "a" is cached at index 2 but requested at index 5. A new CachedContent
        // overwrites the map entry, and a new lambda is built for it.
        val created = CachedContent(this, index, key, contentType)
        cache[key] = created
        val content = created.content
        if (content == null) {
            val body = ComposeLambda(0, this, created)
            return RestartableLambda(true, 1403994769, body).also { created.content = it }
        }
        return content
    }

    /**
     * Returns a content type, not content. The cache is checked first, then the provider. A null
     * key, or a key found in neither, yields null.
     */
    fun findContent(key: Any?): Any? {
        if (key != null) {
            val existing = entries[key]
            if (existing != null) {
                return existing.contentType
            }
            val itemProvider = provider.invoke() as ItemProvider
            val index = itemProvider.indexOf(key)
            if (index != -1) {
                return itemProvider.contentTypeAt(index)
            }
        }
        return null
    }
}
