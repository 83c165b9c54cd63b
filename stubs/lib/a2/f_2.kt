// Compose ui's node-traversal helpers (obfuscated), as PosJobCoroutine.kt and SuspendTask.kt call them. Library internals that no job reaches.
package a2

object f_2 {
    fun j(node: Any?, key: Any?): Any? = null

    fun u(node: Any?): Any? = null

    fun v(node: Any?): LayoutNode = LayoutNode()

    fun n(node: Any?) {}

    class LayoutNode {
        val w: Any? = null
    }
}
