// Compose animation-core's AnimationVector, named app.animation.AnimationVector in the decompiled DeviceEndpoint.
package app.animation

typealias AnimationVector = androidx.compose.animation.core.AnimationVector
