// Composer members under their compiled (obfuscated) names, as the item lambdas of app/ui/pos (PosSaleComposables) call them.
package app.ui.pos

import androidx.compose.runtime.Composer

internal fun Composer.f(value: Any?): Boolean = changed(value)
internal fun Composer.d(value: Int): Boolean = changed(value)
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
