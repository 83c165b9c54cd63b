// material3's ripple node (obfuscated), as PosJobCoroutine.kt's collectInteractions reads it. Library internals that no job reaches.
package m0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class p_2 {
    val r = Source()

    class Source {
        fun a(): Flow<Any?> = emptyFlow()
    }
}
