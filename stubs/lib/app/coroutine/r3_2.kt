// Compose ui's view-tree composition-context lookup (obfuscated), as PosJobCoroutine.kt's awaitShutdownAndDetach calls it. Library internals that no job reaches.
package app.coroutine

import android.view.View

object r3_2 {
    fun b(view: View): Any? = null
}
