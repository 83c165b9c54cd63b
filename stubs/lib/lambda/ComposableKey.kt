// Stands for Compose's internal ComposableLambdaImpl constructor under the name ComposableKey, called
// (tracked, key, block) by the token holders (PrinterTokens): composableLambdaInstance(key, tracked, block).
@file:JvmName("ComposableKeyKt")

package lambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The bodies that this build compiles from Kotlin (ActionButtons' vals) are composable lambdas
 * already and are handed on as they are: wrapped again, the inner one would be cast by arity (it is
 * a Function2 first) and fail.
 */
fun ComposableKey(tracked: Boolean, key: Int, block: Any): ComposableLambda =
    block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)
