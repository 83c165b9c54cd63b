// Compose runtime's PersistentOrderedSet (obfuscated), as MultiStepCoroutine.kt's runRecomposer builds it. Library internals that no job reaches.
package w0

class b_2(val e: Any?, val f: Any?, val g: Links) : t0.b_2 {
    fun isEmpty(): Boolean = true

    class Links {
        fun containsKey(key: Any?): Boolean = false

        fun a(key: Any?, value: Any?): Links = this

        operator fun get(key: Any?): Any? = null
    }
}
