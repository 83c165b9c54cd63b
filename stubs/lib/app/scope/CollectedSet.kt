// Compose runtime's read set (renamed; same-package name in SwitchLambda.kt): add, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.scope

class CollectedSet {
    private val items = mutableSetOf<Any?>()

    fun add(value: Any?) {
        items.add(value)
    }
}
