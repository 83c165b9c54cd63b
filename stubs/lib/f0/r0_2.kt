// Compose foundation's text-field helpers (obfuscated), as MultiStepCoroutine.kt's collectFlowInto releases the state. Library internals that no job reaches.
package f0

object r0_2 {
    fun g(state: Any?) {}
}
