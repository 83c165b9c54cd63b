// Compose foundation's scroll scope (obfuscated), as SuspendTask.kt's kinds 20 to 24 and MultiStepCoroutine.kt's startPrintSession pass it. Library internals that no job reaches.
package v

class c1_2
