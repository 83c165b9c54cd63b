// Compose ui's Rect-to-android.graphics.Rect helper (renamed), as FunctionDispatcher.kt's selector 1 calls it. Library internals that no job reaches.
package app.graphics

import android.graphics.Rect

object FocusDirection {
    fun toAndroidRect(rect: Any): Rect = Rect()
}
