// Compose foundation's items(list, key) key lambda (renamed, merged: index -> key(items[index])), as the list builders (LazyListLambda) pass it.
package state

@Suppress("UNUSED_PARAMETER")
class ItemKeys(private val kind: Int, private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
