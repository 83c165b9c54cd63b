// Compose foundation's merged bring-into-view block (obfuscated), as MultiStepCoroutine.kt's startPrintSession builds it. Library internals that no job reaches.
package c

class e_2(val node: Any?, val job: Any?, val scope: Any?, val kind: Int)
