// kotlin-reflect's JvmPrimitiveType (obfuscated: e the wrapper's name; c lookup by primitive). Library internals that no job reaches.
package r8

class b_2(private val name: Any?) {
    fun e(): Any? = name

    companion object {
        @JvmStatic
        fun c(primitive: Any?): b_2 = b_2(primitive)
    }
}
