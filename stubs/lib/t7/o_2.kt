// kotlin-reflect's class cache (obfuscated, d: the map). Library internals that no job reaches.
package t7

object o_2 {
    @JvmField val d: Map<Any?, Any?> = emptyMap()
}
