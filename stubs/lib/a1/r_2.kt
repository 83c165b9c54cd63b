// Compose runtime's Snapshot globals (obfuscated), as SuspendTask.kt's kind 0 and MultiStepCoroutine.kt's runRecomposer read them. Library internals that no job reaches.
package a1

import java.util.concurrent.atomic.AtomicReference

object r_2 {
    val b = Any()
    val i = AtomicReference<Any?>(d_2())
    var g: List<Any?> = emptyList()

    fun a() {}

    fun f(block: Any?) {}
}
