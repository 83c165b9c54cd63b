// Compose runtime's pending-work loop (renamed), as RefreshCoroutine.kt calls it. Library internals that no job reaches.
package tasks

suspend fun runPending(runner: Any?, completion: Any?) {}
