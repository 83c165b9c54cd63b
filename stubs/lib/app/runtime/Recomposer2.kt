// Compose runtime's read recorder (renamed): recordRead, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.runtime

class Recomposer2 {
    val reads = mutableSetOf<Any?>()

    fun recordRead(value: Any?) {
        reads.add(value)
    }
}
