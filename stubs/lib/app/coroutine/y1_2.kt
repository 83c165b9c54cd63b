// Compose ui's global snapshot manager (obfuscated), as SuspendTask.kt's kind 0 clears its flag. Library internals that no job reaches.
package app.coroutine

import java.util.concurrent.atomic.AtomicBoolean

object y1_2 {
    val b = AtomicBoolean()
}
