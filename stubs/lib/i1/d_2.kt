// Compose ui's Rect (obfuscated), as SuspendTask.kt's bringIntoView compares bounds, MultiStepCoroutine.kt's emitCaretRect builds it and TypefaceLoader's point tests read it.
package i1

typealias d_2 = androidx.compose.ui.geometry.Rect
