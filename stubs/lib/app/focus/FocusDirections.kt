// Compose ui's focus-direction helpers for Android views (renamed), as FunctionDispatcher.kt's selector 1 calls them. Library internals that no job reaches.
package app.focus

import android.graphics.Rect
import android.view.View

object FocusDirections {
    fun toAndroidDirection(direction: Int): Int? = null

    fun requestFocus(view: View, direction: Int, rect: Rect?): Boolean = false
}
