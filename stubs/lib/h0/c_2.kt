// Compose foundation's interaction source holder (obfuscated), as PosJobCoroutine.kt's collectAfterFrame reads it; a its node (s, t its values), as DispatchLambda mode 3 reads it. Library internals that no job reaches.
package h0

import kotlinx.coroutines.flow.Flow

class c_2 {
    var c: Any? = null
    val a: Node? = null

    fun j(): Flow<Any?>? = null

    class Node {
        val s: Any? = null
        val t: Any? = null
    }
}
