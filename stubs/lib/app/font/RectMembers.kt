// Compose ui-geometry's Rect members under their compiled (obfuscated) names, as TypefaceLoader's point tests read them: a left, b top, c right, d bottom.
package app.font

import androidx.compose.ui.geometry.Rect

internal val Rect.a get() = left
internal val Rect.b get() = top
internal val Rect.c get() = right
internal val Rect.d get() = bottom
