// Compose foundation's gesture constants (obfuscated), as PosJobCoroutine.kt reads one. Library internals that no job reaches.
package v

object q1_2 {
    val a: Any? = null
}
