// Composer members under their compiled (obfuscated) names, as TypefaceLoader's decompiled screens call them.
package app.font

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope

internal fun Composer.W(key: Int): Composer = startRestartGroup(key)
internal fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
internal fun Composer.f(value: Any?): Boolean = changed(value)
internal fun Composer.g(value: Boolean): Boolean = changed(value)
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)
internal fun Composer.B(): Boolean = skipping
internal fun Composer.P() = skipToGroupEnd()
internal fun Composer.U(key: Int) = startReplaceGroup(key)
internal fun Composer.K(): Any? = rememberedValue()
internal fun Composer.e0(value: Any?) = updateRememberedValue(value)
internal fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()
internal val Composer.P: Int get() = compoundKeyHash
internal val Composer.O: Boolean get() = inserting
internal fun Composer.m() = currentCompositionLocalMap
internal fun Composer.Y() = startReusableNode()
@Suppress("UNCHECKED_CAST")
internal fun Composer.l(factory: Function0<*>) = createNode(factory as () -> Any?)
internal fun Composer.h0() = useNode()
@Suppress("UNCHECKED_CAST")
internal fun Composer.k(local: Any?): Any? = consume(local as CompositionLocal<Any?>)

/** `scope.d = block` is updateScope(block): the restart lambda, a (Composer, Int) function. */
internal var ScopeUpdateScope.d: Any?
    get() = null
    @Suppress("UNCHECKED_CAST")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
