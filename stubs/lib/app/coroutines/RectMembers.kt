// Compose ui's Rect.left, .top and .bottom under their obfuscated names a, b and d, as DispatchLambda mode 2 places the cursor line.
package app.coroutines

import androidx.compose.ui.geometry.Rect

internal val Rect.a: Float get() = left
internal val Rect.b: Float get() = top
internal val Rect.d: Float get() = bottom
