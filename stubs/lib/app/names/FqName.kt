// kotlin-reflect's FqName (renamed): a dotted name. Library internals that no job reaches.
package app.names

class FqName(val name: String) {
    override fun toString(): String = name
}
