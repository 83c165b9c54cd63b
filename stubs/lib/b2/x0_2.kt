// Compose ui's platform text-input host (obfuscated), as MultiStepCoroutine.kt's showDialogAndAwait calls it. Library internals that no job reaches.
package b2

class x0_2 {
    val e: android.view.View? = null

    suspend fun a(session: Any?) {}
}
