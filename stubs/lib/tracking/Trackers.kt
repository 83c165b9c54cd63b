// Compose ui's VelocityTracker.addPointerInputChange(change) (renamed holder), as app/ui/keyed/ComposeLambda.kt branch 18 calls it.
package tracking

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object Trackers {
    fun addPointer(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
