// The name set of a two-registry holder of unidentified library origin (renamed), as CompositeHandler reads it. Library internals that no job reaches.
package scope

class ItemSet {
    private val names = HashSet<StringResourcesKt>()

    fun contains(name: StringResourcesKt): Boolean = names.contains(name)

    fun isEmpty(): Boolean = names.isEmpty()

    fun add(name: StringResourcesKt) {
        names.add(name)
    }
}
