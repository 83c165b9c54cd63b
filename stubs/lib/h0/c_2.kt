// Compose foundation's interaction source holder (obfuscated), as PosJobCoroutine.kt's collectAfterFrame reads it. Library internals that no job reaches.
package h0

import kotlinx.coroutines.flow.Flow

class c_2 {
    var c: Any? = null

    fun j(): Flow<Any?>? = null
}
