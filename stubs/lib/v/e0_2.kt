// Compose foundation's scroll action (obfuscated), as SuspendTask.kt's kind 22 invokes it. Library internals that no job reaches.
package v

class e0_2 {
    fun invoke(block: Any?) {}
}
