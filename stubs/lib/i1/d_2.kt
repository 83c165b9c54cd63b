// Compose ui's Rect (obfuscated), as SuspendTask.kt's bringIntoView compares bounds and MultiStepCoroutine.kt's emitCaretRect builds it.
package i1

typealias d_2 = androidx.compose.ui.geometry.Rect
