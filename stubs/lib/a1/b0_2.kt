// Compose runtime's snapshot state observer (obfuscated), as SuspendTask.kt's kind 12 calls it. Library internals that no job reaches.
package a1

class b0_2 {
    fun c(scope: Any?, onChanged: Any?, block: Any?) {}
}
