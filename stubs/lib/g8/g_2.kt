// WorkManager's WorkConstraintsTracker (obfuscated), as SuspendTask.kt's else kind reads its controllers. Library internals that no job reaches.
package g8

class g_2 {
    val a: List<Any?> = emptyList()
}
