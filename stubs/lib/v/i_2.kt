// Compose foundation's content-in-view node (obfuscated), as MultiStepCoroutine.kt's startPrintSession calls it. Library internals that no job reaches.
package v

class i_2 {
    companion object {
        fun y0(node: i_2, input: Any?): Any? = null
    }
}
