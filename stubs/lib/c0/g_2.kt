// Compose foundation's bring-into-view node (obfuscated), as PosJobCoroutine.kt's forwardToAncestor and SuspendTask.kt's bringIntoView read it. Library internals that no job reaches.
package c0

class g_2 {
    val q: Boolean = false
    val e: g_2 get() = this
    val r = Node()

    class Node {
        val y: Any? = null
        val u = Queue()
        val z: Boolean = false

        fun A0(bounds: Any?, size: Any?): Boolean = false

        fun B0() {}
    }

    class Queue {
        val a = Requests()
    }

    class Requests {
        val g: Int = 0
        val e: Array<Any?> = emptyArray()

        fun a(index: Int, request: Any?) {}
    }

    companion object {
        val t: Any? = null
    }
}
