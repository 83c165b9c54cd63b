// Stands for Compose's internal ComposableLambdaImpl constructor under the name ComposableKey, called (tracked, key, block) by the list builders (LazyListLambda): composableLambdaInstance(key, tracked, block).
package composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableKey(tracked: Boolean, key: Int, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
