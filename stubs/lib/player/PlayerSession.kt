// Compose animation's seekable animation session (renamed), as app/ui/ViewModelProviderImpl.kt seeks through it. Library internals that no job reaches.
package player

import values.LongResult

class PlayerSession {
    val isAttached: Boolean = false

    @Suppress("UNUSED_PARAMETER")
    suspend fun seek(source: Long, target: Long): LongResult = LongResult(0)

    @Suppress("UNUSED_PARAMETER")
    suspend fun seekDuration(duration: Long): LongResult = LongResult(0)
}
