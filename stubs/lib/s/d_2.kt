// Compose animation's merged helpers (obfuscated): i, the duration scale of a coroutine context, as PosEffectLambda's frame loop reads it. Library internals that no job reaches: a plain declaration.
package s

import kotlin.coroutines.CoroutineContext

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(context: CoroutineContext): Float = 1f
}
