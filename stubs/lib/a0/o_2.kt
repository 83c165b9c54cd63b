// Compose foundation's merged snapshot reader (obfuscated), as MultiStepCoroutine.kt's collectFlowInto builds it. Library internals that no job reaches.
package a0

class o_2(val state: Any?, val kind: Int)
