// Compose ui's PopupLayout (obfuscated; r the window manager, s the layout params, i updateParameters), as DispatchLambda's last mode shows it. Library internals that no job reaches.
package y2

import androidx.compose.ui.unit.LayoutDirection

class t_2 {
    val r = WindowManager()
    val s: Any? = null

    @Suppress("UNUSED_PARAMETER")
    fun i(onDismiss: () -> Unit, properties: x_2, testTag: String, layoutDirection: LayoutDirection) {}

    class WindowManager {
        @Suppress("UNUSED_PARAMETER")
        fun addView(view: Any?, params: Any?) {}
    }
}
