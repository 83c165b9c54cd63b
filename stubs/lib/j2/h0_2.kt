// Compose ui's TextRange helpers (obfuscated), as MultiStepCoroutine.kt's emitCaretRect calls them. Library internals that no job reaches.
package j2

object h0_2 {
    fun d(packed: Long): Int = 0
}
