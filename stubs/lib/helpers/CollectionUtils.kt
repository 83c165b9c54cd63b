// Kotlin stdlib's internal collectionSizeOrDefault (renamed holder), as LazyListLambda sizes a list it rebuilds.
package helpers

object CollectionUtils {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
