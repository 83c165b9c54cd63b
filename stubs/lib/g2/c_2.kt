// material3's sheet state (obfuscated), as PosJobCoroutine.kt's animateBackAndRun reads it. Library internals that no job reaches.
package g2

import kotlinx.coroutines.flow.MutableStateFlow

class c_2 {
    val e = Offset()
    val c = Visibility()

    class Offset {
        val b: Float = 0f
        fun b(delta: Float) {}
    }

    class Visibility {
        val a = MutableStateFlow(false)
    }
}
