// A closable pointer-event value (renamed), as PositionListener.kt reads and closes it. Library internals that no job reaches.
package app.coroutines

class DurationArg(val value: Long) {
    fun close() {}
}
