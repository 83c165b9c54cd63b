// Compose ui's pointer await (renamed): its pending continuation, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.pointer

import kotlinx.coroutines.CancellableContinuation

class Holder3 {
    var continuation: CancellableContinuation<Any?>? = null
}
