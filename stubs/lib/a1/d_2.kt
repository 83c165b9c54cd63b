// Compose runtime's global snapshot (obfuscated), as SuspendTask.kt's kind 0 reads its modified set. Library internals that no job reaches.
package a1

class d_2 {
    val h: Modified? = null

    class Modified {
        fun h(): Boolean = false
    }
}
