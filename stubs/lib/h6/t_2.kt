// Kotlin's collectionSizeOrDefault (obfuscated holder), as app/dialog/SwitchLambda.kt uses it.
package h6

object t_2 {
    fun o0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
