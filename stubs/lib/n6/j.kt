// Kotlin's SuspendLambda (obfuscated; internal to the stdlib), as PosEffectLambda (navigation-compose's and compose-animation's effect bodies) extends it. Library internals that no job reaches: a plain declaration.
package n6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNUSED_PARAMETER")
abstract class j(arity: Int, completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        invokeSuspend(result)
    }

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    protected abstract fun invokeSuspend(result: Any?): Any?
}
