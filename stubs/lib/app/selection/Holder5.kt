// foundation's coordinate translation (renamed): source, target and translate, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.selection

class Holder5(val source: Any?, val target: Any?) {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun translate(holder: Holder5, source: Any?, offset: Long, target: Any?): Long = offset
    }
}
