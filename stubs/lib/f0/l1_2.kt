// Compose foundation's merged press handler (obfuscated), as MultiStepCoroutine.kt's runScopedBlock builds it. Library internals that no job reaches.
package f0

class l1_2(val scope: Any?, val state: Any?, val interactions: Any?, val completion: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = null
}
