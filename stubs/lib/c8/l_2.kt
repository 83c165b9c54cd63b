// kotlin-reflect's JVM primitive type (obfuscated, i: the primitive, null for void). Library internals that no job reaches.
package c8

class l_2(@JvmField val i: r8.b_2?) : m_2()
