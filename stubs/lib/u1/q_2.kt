// Compose ui's pointer input change (obfuscated), as SuspendTask.kt's kind 24 reads its position. Library internals that no job reaches.
package u1

class q_2 {
    val c: Long = 0L
}
