// Compose animation's merged helpers (obfuscated): i, the duration scale of a coroutine context, as PosEffectLambda's frame loop reads it; l(duration, mask, easing), tween(duration), as NavItemMapper builds its fades; m, AnimationState's update from an animation scope, as ActionDispatcher mode 11 calls it. Library internals that no job reaches: a plain declaration.
package s

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import kotlin.coroutines.CoroutineContext

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(context: CoroutineContext): Float = 1f

    @Suppress("UNUSED_PARAMETER")
    fun l(durationMillis: Int, mask: Int, easing: Any?): TweenSpec<Float> = tween(durationMillis)

    @Suppress("UNUSED_PARAMETER")
    fun m(scope: Any?, state: Any?) {}
}
