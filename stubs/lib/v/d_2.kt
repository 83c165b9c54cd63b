// Compose foundation's bring-into-view input (obfuscated), as MultiStepCoroutine.kt's startPrintSession passes it. Library internals that no job reaches.
package v

class d_2
