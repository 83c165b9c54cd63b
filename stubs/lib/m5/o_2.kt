// A list transformer host (obfuscated; p transforms a list), as ActionDispatcher mode 4 calls it. Library internals that no job reaches.
package m5

class o_2 {
    @Suppress("UNUSED_PARAMETER")
    fun p(list: List<Any?>): Any? = null
}
