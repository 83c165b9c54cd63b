// Compose ui's merged tap callback (obfuscated), as MultiStepCoroutine.kt's runScopedBlock builds it. Library internals that no job reaches.
package b2

class s0_2(val state: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
