// Compose ui's pointer-input scope (obfuscated), the receiver of PosJobCoroutine.kt's gesture functions. Library internals that no job reaches.
package u1

class y_2 {
    suspend fun y0(block: Any?) {}
}
