// Compose ui's offset mapping (obfuscated), as MultiStepCoroutine.kt's emitCaretRect calls it. Library internals that no job reaches.
package p2

class r_2 {
    fun d(offset: Int): Int = offset
}
