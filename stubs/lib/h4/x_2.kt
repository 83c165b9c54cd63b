// Room's TransactionElement (obfuscated), as SuspendTask.kt's kind 4 counts its references. Library internals that no job reaches.
package h4

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

class x_2 : CoroutineContext.Element {
    val f = AtomicInteger()
    override val key: CoroutineContext.Key<*> get() = g

    companion object g : CoroutineContext.Key<x_2>
}
