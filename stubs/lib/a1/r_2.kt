// Compose runtime's global snapshot holder (obfuscated), as SuspendTask.kt's kind 0 reads it. Library internals that no job reaches.
package a1

import java.util.concurrent.atomic.AtomicReference

object r_2 {
    val b = Any()
    val i = AtomicReference<Any?>(d_2())

    fun a() {}
}
