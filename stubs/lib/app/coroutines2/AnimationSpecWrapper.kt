// VectorizedFloatAnimationSpec's getValueFromNanos/getVelocityFromNanos, called valueAt/velocityAt by the decompiled DeviceEndpoint.
package app.coroutines2

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

fun VectorizedFloatAnimationSpec<AnimationVector>.valueAt(playTimeNanos: Long, from: AnimationVector, to: AnimationVector, velocity: AnimationVector): AnimationVector =
    getValueFromNanos(playTimeNanos, from, to, velocity)

fun VectorizedFloatAnimationSpec<AnimationVector>.velocityAt(playTimeNanos: Long, from: AnimationVector, to: AnimationVector, velocity: AnimationVector): AnimationVector =
    getVelocityFromNanos(playTimeNanos, from, to, velocity)
