// kotlin-reflect's EmptyIterator (renamed): an iterator over nothing, as EmptyPackageMemberScope uses it. Library internals that no job reaches.
package app.collections

class ScanBuffer private constructor() : Iterator<Nothing> {
    override fun hasNext(): Boolean = false

    override fun next(): Nothing = throw NoSuchElementException()

    companion object {
        @JvmField
        val INSTANCE = ScanBuffer()
    }
}
