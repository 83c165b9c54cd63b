// Compose foundation's bring-into-view requester (obfuscated), as MultiStepCoroutine.kt's emitCaretRect calls it. Library internals that no job reaches.
package c0

class c_2 {
    suspend fun a(rect: i1.d_2) {}
}
