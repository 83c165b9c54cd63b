// Compose's merged small callbacks (obfuscated), as SuspendTask.kt builds a cancellation handler and an action. Library internals that no job reaches.
package q0

class g_2(val kind: Int, val a: Any?, val b: Any?) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {}
}
