// Compose animation's SeekableTransitionState (obfuscated), as SuspendTask.kt's kinds 3 and 12 and MultiStepCoroutine.kt's updateEditorState and PosEffectLambda drive it. Library internals that no job reaches.
package s

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/**
 * Every method here does nothing or returns null, zero or Unit; only h, m, r and Box values
 * change.
 */
class v0_2 {
    val f = Box()
    val g = Box()
    var h: Any? = null
    val j: Long = 0L
    val k: Any? = null
    val l = Progress()
    var m: Continuation<Any?>? = null
    val n: Mutex = Mutex()
    val p: Long = 0L
    val i: Any? = null
    val o: Any? = null
    var r: n0_2? = null
    val s_3: Any? = null

    fun I0(fraction: Float, target: Any?) {}

    @Suppress("UNUSED_PARAMETER")
    fun I0(fraction: Float, target: Any?, continuation: Any?): Any? = Unit

    fun w0(): Any? = null

    fun x0(value: Any?) {}

    fun G0() {}

    fun K0(fraction: Float) {}

    class Box {
        var value: Any? = null
    }

    class Progress {
        fun h(): Float = 0f
    }

    companion object {
        val v = l_2(0f)
        val w: Any? = null

        fun B0(state: v0_2) {}

        fun D0(state: v0_2) {}

        fun E0(state: v0_2) {}

        fun F0(state: v0_2) {}
    }
}
