// Composer.consume and ScopeUpdateScope.updateScope under their compiled (obfuscated) names, as TypefaceLoader's screens call them.
package app.font

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope

@Suppress("UNCHECKED_CAST")
internal fun Composer.k(local: Any?): Any? = consume(local as CompositionLocal<Any?>)

/** `scope.d = block` is updateScope(block): the restart lambda, a (Composer, Int) function. */
internal var ScopeUpdateScope.d: Any?
    get() = null
    @Suppress("UNCHECKED_CAST")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
