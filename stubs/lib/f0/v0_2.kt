// Compose foundation's text-field state (obfuscated), as MultiStepCoroutine.kt reads its text delegate. Library internals that no job reaches.
package f0

class v0_2 {
    val a = Delegate()

    class Delegate {
        val b: Any? = null
        val g: Any? = null
        val h: Any? = null
    }
}
