// Stand-in for a renamed library holder: compareValues is the Kotlin stdlib's kotlin.comparisons.compareValues; resumeSuspended is the suspend function that app/ui/ListDaoContinuation.java re-enters in compiled form (library internals that no job reaches: a plain declaration).
package app.codec

object PrintUtils {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resumeSuspended(dao: Any?, items: Any?, continuation: Any?): Any? = null
}
