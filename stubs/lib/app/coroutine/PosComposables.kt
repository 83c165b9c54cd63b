// Compose ui's AndroidComposeView (the focus owner and end-of-apply listeners), as FunctionDispatcher.kt's selectors 0 and 1 use it. Library internals that no job reaches.
package app.coroutine

import android.content.Context
import android.view.ViewGroup

abstract class PosComposables(context: Context) : ViewGroup(context) {
    val listeners = Listeners()

    fun focusedRect(): Any? = null

    class Listeners {
        fun processKey(listener: Function0<*>): Boolean = false

        fun add(listener: Function0<*>) {}
    }
}
