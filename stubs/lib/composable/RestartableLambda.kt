// Compose's ComposableLambda, named composable.RestartableLambda in app/ui/keyed; called (tracked, key, block) it is the internal ComposableLambdaImpl constructor: composableLambdaInstance(key, tracked, block).
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias RestartableLambda = ComposableLambda

fun RestartableLambda(tracked: Boolean, key: Int, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
