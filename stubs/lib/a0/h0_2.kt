// Compose foundation's text-field state (obfuscated), as SuspendTask.kt's kind 5 passes it; f its drag event, as ActionDispatcher mode 5 reads it. Library internals that no job reaches.
package a0

class h0_2 {
    val f: Any? = null
}
