// Compose ui's state-flow collector (obfuscated), as PosJobCoroutine.kt collects into it. Library internals that no job reaches.
package app.coroutine

import kotlinx.coroutines.flow.FlowCollector

class m3_2(val target: Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
