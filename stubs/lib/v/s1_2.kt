// Compose foundation's bring-into-view session (obfuscated), as MultiStepCoroutine.kt's startPrintSession fills it. Library internals that no job reaches.
package v

class s1_2 {
    var e: Any? = null

    fun a(first: Any?, second: Any?) {}
}
