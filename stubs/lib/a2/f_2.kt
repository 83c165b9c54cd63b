// Compose ui's node-traversal helpers (obfuscated), as PosJobCoroutine.kt calls them. Library internals that no job reaches.
package a2

object f_2 {
    fun j(node: Any?, key: Any?): Any? = null

    fun u(node: Any?): Any? = null
}
