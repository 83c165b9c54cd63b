// Compose foundation's scroll scope (obfuscated), as SuspendTask.kt's kinds 20 to 24 and MultiStepCoroutine.kt's startPrintSession pass it; a its scrolling logic, as ActionDispatcher mode 12 reads it. Library internals that no job reaches.
package v

class c1_2 {
    val a = e1_2()
}
