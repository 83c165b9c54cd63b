// Compose ui's TextRange helpers (obfuscated), as MultiStepCoroutine.kt's emitCaretRect and app/dialog/SwitchLambda.kt (a: equals) call them. Library internals that no job reaches.
package j2

object h0_2 {
    fun d(packed: Long): Int = 0

    fun a(first: Long, second: Long): Boolean = first == second
}
