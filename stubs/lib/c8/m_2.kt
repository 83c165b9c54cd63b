// kotlin-reflect's JVM type (obfuscated), as TypefaceLoader's mapToJavaType casts to it. Library internals that no job reaches.
package c8

open class m_2
