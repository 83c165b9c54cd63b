// Compose animation's transition constants (obfuscated), as SuspendTask.kt's kind 12 reads one. Library internals that no job reaches.
package s

object f1_2 {
    val h: Any? = null
}
