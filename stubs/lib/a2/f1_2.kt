// Compose ui's layout coordinates (obfuscated), as SuspendTask.kt's bringIntoView passes them and app/dialog/SwitchLambda.kt reads them (g the packed size, L0().q attached). Library internals that no job reaches.
package a2

class f1_2 {
    @JvmField
    val g: Long = 0L

    fun L0(): Node = Node()

    class Node {
        @JvmField
        val q: Boolean = false
    }
}
