// Compose foundation's bring-into-view request (obfuscated), as SuspendTask.kt queues it. Library internals that no job reaches.
package v

import kotlinx.coroutines.CancellableContinuation

class h_2(val a: () -> Any?, val b: CancellableContinuation<Unit>)
