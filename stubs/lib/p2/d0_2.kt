// Compose ui's text-input request (obfuscated), as PosJobCoroutine.kt builds it; a(old, new) updates it, as ActionDispatcher mode 4 calls it. Library internals that no job reaches.
package p2

class d0_2(val state: Any?, val service: Any?) {
    @Suppress("UNUSED_PARAMETER")
    fun a(oldValue: Any?, newValue: Any?) {}
}
