// WorkManager's constraint controller (obfuscated), as SuspendTask.kt's else kind filters it. Library internals that no job reaches.
package y4

class c_2 {
    fun b(spec: Any?): Boolean = false
}
