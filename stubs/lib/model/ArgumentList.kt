// kotlin-reflect's ArgumentList (renamed): a list of type arguments, as CompositeHandler reads its size and items. Library internals that no job reaches.
package model

class ArgumentList(private val items: List<Any?>) : ArgumentListMarker {
    val size: Int get() = items.size

    fun get(index: Int): Any? = items[index]
}
