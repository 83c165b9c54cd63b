// Compose's ComposableLambda, named composable.RestartableLambda in app/ui/keyed; called (tracked, key, block) it is the internal ComposableLambdaImpl constructor: composableLambdaInstance(key, tracked, block), typed as the two-argument function app/ui/keyed/ContentCache.kt returns.
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias RestartableLambda = ComposableLambda

@Suppress("UNCHECKED_CAST")
fun RestartableLambda(tracked: Boolean, key: Int, block: Any): Function2<Any?, Any?, Any?> =
    composableLambdaInstance(key, tracked, block) as Function2<Any?, Any?, Any?>
