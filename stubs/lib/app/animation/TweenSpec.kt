// Compose animation-core's FloatTweenSpec (duration, delay, easing), named app.animation.TweenSpec in the decompiled DeviceEndpoint.
package app.animation

typealias TweenSpec = androidx.compose.animation.core.FloatTweenSpec
