// Compose foundation's transition owner (obfuscated), as PosJobCoroutine.kt's runTransition and SuspendTask.kt's kind 19 call it. Library internals that no job reaches.
package x

class j {
    suspend fun b(transition: f_2) {}

    fun b(request: h_2) {}
}
