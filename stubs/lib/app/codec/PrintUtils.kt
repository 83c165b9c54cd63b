// Stand-in for a renamed library holder: compareValues is the Kotlin stdlib's kotlin.comparisons.compareValues.
package app.codec

object PrintUtils {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
