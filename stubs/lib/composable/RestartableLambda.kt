// Compose's composableLambdaInstance(key, tracked, block) under the name RestartableLambda(tracked, key, block), typed as the two-argument function app/ui/keyed/ContentCache.kt returns.
package composable

import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
fun RestartableLambda(tracked: Boolean, key: Int, block: Any): Function2<Any?, Any?, Any?> =
    composableLambdaInstance(key, tracked, block) as Function2<Any?, Any?, Any?>
