// Compose foundation's default-size helper (obfuscated), as MultiStepCoroutine.kt's emitCaretRect calls it. Library internals that no job reaches.
package f0

object f1_2 {
    fun b(style: Any?, density: Any?, fontFamily: Any?): Long = 0L
}
