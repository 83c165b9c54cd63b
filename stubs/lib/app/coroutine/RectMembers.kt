// Compose ui's Rect.intersect, called by SuspendTask.kt under its obfuscated name d.
package app.coroutine

import androidx.compose.ui.geometry.Rect

fun Rect.d(other: Rect): Rect = intersect(other)
