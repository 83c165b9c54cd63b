// Compose runtime's Recomposer (obfuscated), as PosJobCoroutine.kt reads its state flow. Library internals that no job reaches.
package q0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class m1_2 {
    val r: Flow<Any?> = emptyFlow()
}
