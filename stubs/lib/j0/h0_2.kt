// Compose foundation's gesture state (obfuscated), as PosJobCoroutine.kt passes it; also the TextFieldSelectionManager that app/dialog/SwitchLambda.kt kind 19 reads (d the layout state, p the dragged handle, b the offset mapping, g() the drag position, j() the selection). Library internals that no job reaches.
package j0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class h0_2 {
    @JvmField
    var d: TextState? = null

    @JvmField
    val p: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val b: Mapping = Mapping()

    fun g(): Position? = null

    fun j(): Range = Range(0L)

    class Position(@JvmField val a: Long)

    class Range(@JvmField val b: Long)

    class Mapping {
        fun d(offset: Int): Int = offset
    }

    class TextState(@JvmField val a: Value) {
        fun d(): LayoutResult? = null
    }

    class Value(@JvmField val a: j2.f_2?)

    class LayoutResult(@JvmField val a: Layout) {
        fun d(position: Long): Long = position
    }

    class Layout(@JvmField val b: Bounds) {
        fun e(offset: Int): Int = 0

        fun f(line: Int): Float = 0f

        fun g(line: Int): Float = 0f
    }

    class Bounds {
        fun d(line: Int): Float = 0f

        fun b(line: Int): Float = 0f
    }
}
