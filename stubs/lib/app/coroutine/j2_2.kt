// Compose's back-handler runner (obfuscated), as PosJobCoroutine.kt's runHandler calls it. Library internals that no job reaches.
package app.coroutine

import kotlinx.coroutines.awaitCancellation

object j2_2 {
    suspend fun a(state: Any?, activity: Any?): Nothing = awaitCancellation()
}
