// animation-core's EasingKt (obfuscated): c is LinearEasing. Library internals that no job reaches.
package s

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object y_2 {
    @JvmField
    val c: Easing = LinearEasing
}
