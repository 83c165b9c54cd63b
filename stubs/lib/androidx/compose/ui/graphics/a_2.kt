// Compose ui-graphics' graphicsLayer (obfuscated static form: modifier, scaleX, scaleY, shape, clip, mask), as TypefaceLoader's clip helpers call it. Library internals that no job reaches.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(clip = clip, shape = shape ?: RectangleShape)
}
