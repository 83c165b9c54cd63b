// Compose animation's seek animation data (obfuscated), as MultiStepCoroutine.kt's updateEditorState fills it. Library internals that no job reaches.
package s

class n0_2 {
    var a: Long = 0L
    var b: Spec? = null
    var c: Boolean = false
    var d: Float = 0f
    val e = Values()
    var f: l_2? = null
    var g: Long = 0L
    var h: Long = 0L

    class Spec {
        fun n(playTime: Long, value: Any?, target: Any?, velocity: Any?): Any? = null
    }

    class Values {
        fun e(index: Int, value: Float) {}
    }
}
