// Compose ui's merged static helpers (obfuscated), as PosJobCoroutine.kt's awaitGestures calls one. Library internals that no job reaches.
package t4

object s_2 {
    suspend fun r(scope: Any?, block: Any?) {}
}
