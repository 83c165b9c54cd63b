// Compose foundation's items(list) content-type lambda (renamed, merged: index -> the default content type, null), as the list builders (LazyListLambda) pass it.
package lists

@Suppress("UNUSED_PARAMETER")
class ContentTypes(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
