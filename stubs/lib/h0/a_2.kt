// Compose foundation's frame-callback constants (obfuscated), as PosJobCoroutine.kt reads one. Library internals that no job reaches.
package h0

object a_2 {
    val f: Any? = null
}
