// Compose runtime's float state (obfuscated), as SuspendTask.kt's kind 3 reads the back progress. Library internals that no job reaches.
package q0

class x0_2 {
    fun h(): Float = 0f
}
