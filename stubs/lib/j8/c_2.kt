// kotlin-reflect's FqName (obfuscated: b asString, d isRoot; c ROOT), as TypefaceLoader's dropFqNamePrefix cuts a prefix. Library internals that no job reaches.
package j8

class c_2(private val name: String) {
    fun b(): String = name
    fun d(): Boolean = name.isEmpty()
    override fun equals(other: Any?): Boolean = other is c_2 && other.name == name
    override fun hashCode(): Int = name.hashCode()

    companion object {
        @JvmField val c = c_2("")
    }
}
