// Compose foundation's feature flags (obfuscated), as MultiStepCoroutine.kt's showDialogAndAwait reads one. Library internals that no job reaches.
package g0

object d_2 {
    val a: Boolean = false
}
