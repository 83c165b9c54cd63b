// Compose's merged cancellation handler (obfuscated), as PosJobCoroutine.kt builds it. Library internals that no job reaches.
package a0

class v_2(val kind: Int, val a: Any?, val b: Any?) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {}
}
