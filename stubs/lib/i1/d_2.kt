// Compose ui's Rect (obfuscated), as SuspendTask.kt's bringIntoView compares bounds.
package i1

typealias d_2 = androidx.compose.ui.geometry.Rect
