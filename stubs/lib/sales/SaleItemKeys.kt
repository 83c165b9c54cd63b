// Compose foundation's items(list, key) key lambda (renamed, merged: index -> key(items[index])), as LazyListLambda kind 4 passes it for the recent sales.
package sales

@Suppress("UNUSED_PARAMETER")
class SaleItemKeys(private val kind: Int, private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
