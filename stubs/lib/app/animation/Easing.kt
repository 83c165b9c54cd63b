// Compose animation-core's Easing, named app.animation.Easing in the decompiled DeviceEndpoint.
package app.animation

typealias Easing = androidx.compose.animation.core.Easing
