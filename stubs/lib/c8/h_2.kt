// kotlin-reflect's JVM type factory (obfuscated, d: createObjectType). Library internals that no job reaches.
package c8

object h_2 {
    @JvmStatic
    fun d(internalName: Any?): Any = m_2()
}
