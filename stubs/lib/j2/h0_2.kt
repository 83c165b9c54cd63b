// Compose ui's TextRange helpers (obfuscated), as MultiStepCoroutine.kt's emitCaretRect and app/dialog/SwitchLambda.kt (a: equals) call them; a the packed range of a TextRange value, b collapsed, e start, as ActionDispatcher mode 3 reads them. Library internals that no job reaches.
package j2

object h0_2 {
    val a: Long = 0L

    fun b(packed: Long): Boolean = true

    fun e(packed: Long): Int = 0

    fun d(packed: Long): Int = 0

    fun a(first: Long, second: Long): Boolean = first == second
}
