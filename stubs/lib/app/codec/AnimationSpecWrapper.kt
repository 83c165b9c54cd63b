// Compose animation-core's VectorizedFloatAnimationSpec, named app.codec.AnimationSpecWrapper in the decompiled DeviceEndpoint.
package app.codec

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

typealias AnimationSpecWrapper = VectorizedFloatAnimationSpec<AnimationVector>
