// kotlin-reflect's FqName (renamed): a dotted name, its parent and whether it is the root. Library internals that no job reaches.
package app.names

data class FqName(val name: String) {
    fun isRoot(): Boolean = name.isEmpty()

    fun parent(): FqName = FqName(name.substringBeforeLast('.', ""))

    fun asString(): String = name

    override fun toString(): String = name
}
