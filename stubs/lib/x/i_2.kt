// Compose foundation's interaction source (obfuscated), as SuspendTask.kt's kind 8 collects it. Library internals that no job reaches.
package x

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class i_2 {
    fun a(): Flow<Any?> = emptyFlow()
}
