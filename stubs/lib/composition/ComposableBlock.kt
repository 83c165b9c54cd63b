// Stands for Compose's internal ComposableLambdaImpl constructor: composableLambdaInstance(key, tracked, block).
package composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The calls pass (tracked, key, block); the real function takes (key, tracked, block). */
fun ComposableBlock(tracked: Boolean, key: Int, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
