// Compose animation's fadeIn and fadeOut (obfuscated holder: a fadeIn(spec), b fadeOut(spec)), as NavItemMapper (navigation-compose's NavHost default transitions) builds them.
package r

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object w {
    fun a(spec: FiniteAnimationSpec<Float>): EnterTransition = fadeIn(spec)

    fun b(spec: FiniteAnimationSpec<Float>): ExitTransition = fadeOut(spec)
}
