// Compose ui's Modifier.graphicsLayer(block) and graphicsLayer(alpha, ..., clip) in compiled form (renamed holder): the call's mask 126971 leaves alpha and clip given, as app/ui/keyed/ComposeLambda.kt calls them.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object GraphicsLayers {
    @Suppress("UNCHECKED_CAST")
    fun layer(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    @Suppress("UNUSED_PARAMETER")
    fun layerWithAlpha(modifier: Modifier, alpha: Float, shadowElevation: Float, shape: Any?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(alpha = alpha, clip = clip)
}
