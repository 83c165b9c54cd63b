// Compose foundation's bring-into-view node (obfuscated), as PosJobCoroutine.kt's forwardToAncestor reads it. Library internals that no job reaches.
package c0

class g_2 {
    val q: Boolean = false
    val e: g_2 get() = this

    companion object {
        val t: Any? = null
    }
}
