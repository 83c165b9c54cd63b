// Compose animation's Transition (obfuscated), as SuspendTask.kt's kind 11 passes it and MultiStepCoroutine.kt's updateEditorState calls it. Library internals that no job reaches.
package s

class m1_2 {
    fun o(playTimeNanos: Long) {}

    fun q(target: Any?) {}
}
