// Compose foundation's transition owner (obfuscated), as PosJobCoroutine.kt's runTransition calls it. Library internals that no job reaches.
package x

class j {
    suspend fun b(transition: f_2) {}
}
