// animation-core's KeyframesSpec.KeyframeEntity (obfuscated; its constructor is internal there): a keyframe value and its easing. Library internals that no job reaches.
package s

import androidx.compose.animation.core.Easing

class h0_2(val value: Float?, var easing: Easing)
