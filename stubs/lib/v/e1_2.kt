// Compose foundation's scrolling logic (obfuscated), as SuspendTask.kt's kinds 22 and 23 use it; a(logic, scope, delta, source) its scroll dispatch, as ActionDispatcher mode 12 calls it. Library internals that no job reaches.
package v

class e1_2 {
    var h: n0_2? = null
    val i: Any? = null

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun a(logic: e1_2, scope: Any?, delta: Long, source: Int): Long = 0L
    }
}
