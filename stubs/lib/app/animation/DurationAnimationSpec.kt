// Compose animation-core's VectorizedDurationBasedAnimationSpec as R8 left it merged into DeviceEndpoint (kind 3): value and velocity at a play time, duration (getPort) and delay (getTimeout). Library internals no job reaches.
package app.animation

import androidx.compose.animation.core.AnimationVector

interface DurationAnimationSpec {
    fun valueAt(playTimeNanos: Long, from: AnimationVector, to: AnimationVector, velocity: AnimationVector): AnimationVector

    fun velocityAt(playTimeNanos: Long, from: AnimationVector, to: AnimationVector, velocity: AnimationVector): AnimationVector

    fun getTimeout(): Int

    fun getPort(): Int
}
