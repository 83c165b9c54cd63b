// Composer members under their compiled (obfuscated) names, as ViewOwnerResolver.kt calls them.
package app.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

internal fun Composer.V(key: Int) = startReplaceGroup(key)
internal fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
@Suppress("UNCHECKED_CAST")
internal fun Composer.k(local: Any?): Any? = consume(((local as? q0.x_2)?.local ?: local) as CompositionLocal<Any?>)
