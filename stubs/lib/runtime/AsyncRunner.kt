// Compose runtime's pending-work runner (renamed), the receiver of RefreshCoroutine.kt's refreshAsyncRunner. Library internals that no job reaches.
package runtime

class AsyncRunner
