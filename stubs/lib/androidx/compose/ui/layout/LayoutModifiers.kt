// Compose ui's Modifier.layoutId(id) and Modifier.onSizeChanged(block) (renamed holder), as app/ui/keyed/ComposeLambda.kt calls them.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object LayoutModifiers {
    fun layoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    fun onPositioned(modifier: Modifier, block: Function1<Any?, Any?>): Modifier = modifier.onSizeChanged { block(it) }
}
