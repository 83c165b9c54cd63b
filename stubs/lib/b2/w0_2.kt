// Compose ui's merged text-input block (obfuscated), as MultiStepCoroutine.kt's showDialogAndAwait launches it. Library internals that no job reaches.
package b2

import kotlinx.coroutines.CoroutineScope

class w0_2(val holder: Any?, val bridge: Any?, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
