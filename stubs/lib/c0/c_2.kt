// Compose foundation's bring-into-view requester (obfuscated), as MultiStepCoroutine.kt's emitCaretRect calls it. Library internals that no job reaches.
package c0

import androidx.compose.ui.geometry.Rect

class c_2 {
    suspend fun a(rect: Rect) {}
}
