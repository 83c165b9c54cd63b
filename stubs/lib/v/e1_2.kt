// Compose foundation's scrolling logic (obfuscated), as SuspendTask.kt's kinds 22 and 23 use it. Library internals that no job reaches.
package v

class e1_2 {
    var h: n0_2? = null
    val i: Any? = null
}
