// Composer members under the names app/ui/keyed/ComposableWrapper.kt calls.
package app.ui.keyed

import androidx.compose.runtime.Composer

internal fun Composer.canSkip(): Boolean = skipping
internal fun Composer.currentLocals() = currentCompositionLocalMap
internal fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
