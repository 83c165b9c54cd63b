// Compose animation's lazy observer holder (obfuscated), as SuspendTask.kt's kind 12 reads it. Library internals that no job reaches.
package s

object q1_2 {
    val a: Any? = lazy { Any() }
}
