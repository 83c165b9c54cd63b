// Compose foundation's scroll scope (obfuscated), as MultiStepCoroutine.kt's startPrintSession passes it. Library internals that no job reaches.
package v

class c1_2
