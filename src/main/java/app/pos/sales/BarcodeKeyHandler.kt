/*
 * Turns fast bursts of key events into barcode scans. Printable characters collect in the shared
 * ScanBuffer, and Enter submits the collected text as a search. The shared lastTime field ties
 * keys into one scan, because a gap of more than 120 ms starts over. Events are consumed only
 * while the grid view is shown and the screen is not busy.
 */
package app.pos.sales

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.pos.ui2.ViewMode

internal class BarcodeKeyHandler(
    private val scanBuffer: ScanBuffer, private val busyState: MutableState<Boolean>,
    private val modeState: State<PosUiState>, private val viewModel: SalesViewModel,
) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {
    override fun invoke(keyEvent: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val event: KeyEvent = keyEvent.nativeKeyEvent
        // Returning false leaves the event to other handlers.
        if (busyState.value || modeState.value.viewMode != ViewMode.GRID) return false
        val buffer = scanBuffer.buffer
        return when (s1.c_2.Q(event)) {
            2 -> {
                val now = System.currentTimeMillis()
                val elapsed = now - scanBuffer.lastTime
                scanBuffer.lastTime = now
                // longer than ~120 ms since the last key => a fresh scan
                if (elapsed > 120) buffer.clear()
                when {
                    Key(event.keyCode) == Key.Enter || Key(event.keyCode) == Key.NumPadEnter -> {
                        // A slow Enter has already cleared the buffer above, so an Enter arriving
                        // more than 120 ms after the last character yields an empty code and is
                        // not consumed. Codes shorter than 3 characters are dropped the same way.
                        val code = buffer.toString(); buffer.clear()
                        if (code.length >= 3) { viewModel.submitSearch(code); true } else false
                    }
                    // 33..126 is printable ASCII without the space character. Past 64 characters
                    // the whole buffer is discarded.
                    event.unicodeChar in 33..126 -> {
                        buffer.append(event.unicodeChar.toChar())
                        if (buffer.length > 64) buffer.clear()
                        true
                    }
                    else -> { buffer.clear(); false }
                }
            }
            // Events with this value are consumed only while the buffer holds characters.
            1 -> s1.c_2.Q(event) == 1 && buffer.length > 0
            else -> false
        }
    }
}
