// Compose foundation's LazyLayoutItemContentFactory.CachedItemContent (renamed): one item's index, key, content type and cached content lambda, as app/ui/keyed/ContentCache.kt keeps it. Library internals that no job reaches.
package app.ui.keyed

class CachedContent(val factory: ContentCache, var index: Int, val key: Any?, val contentType: Any?) {
    var content: Function2<Any?, Any?, Any?>? = null
}
