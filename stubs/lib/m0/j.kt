// material-ripple's pending press (obfuscated), as SuspendTask.kt's kind 7 awaits it. Library internals that no job reaches.
package m0

class j {
    suspend fun a() {}
}
