// Compose foundation's LazyLayoutItemProvider (renamed), as app/ui/keyed reads item keys and content types. Library internals that no job reaches.
package app.ui.keyed

interface ItemProvider {
    fun indexOf(key: Any?): Int

    fun contentTypeAt(index: Int): Any?

    fun itemCount(): Int

    fun keyAt(index: Int): Any?
}
