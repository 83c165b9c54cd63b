// Compose runtime's recomposer-info helpers (obfuscated), as MultiStepCoroutine.kt's runRecomposer calls them. Library internals that no job reaches.
package q0

object p0_2 {
    fun b(info: Any?) {}
}
