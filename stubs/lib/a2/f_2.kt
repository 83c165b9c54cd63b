// Compose ui's node-traversal helpers (obfuscated), as PosJobCoroutine.kt, SuspendTask.kt and app/dialog/SwitchLambda.kt call them (f pops the next node of a vector); w requireOwner, as ActionDispatcher mode 5 reaches the compose view. Library internals that no job reaches.
package a2

object f_2 {
    fun j(node: Any?, key: Any?): Any? = null

    fun u(node: Any?): Any? = null

    fun v(node: Any?): LayoutNode = LayoutNode()

    fun n(node: Any?) {}

    fun w(node: Any?): Any? = null

    fun f(vector: s0.d_2?): c1.n_2? = vector?.pop() as c1.n_2?

    fun i(node: Any?, kind: Any?): Any? = null

    class LayoutNode {
        val w: Any? = null
    }
}
