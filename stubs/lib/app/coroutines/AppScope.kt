// A pointer-event reader (renamed), as PositionListener.kt reads the value it hands to adjustRight. Library internals that no job reaches.
package app.coroutines

object AppScope {
    @Suppress("UNUSED_PARAMETER")
    fun read(arg: DurationArg, flag: Boolean): Long = arg.value
}
