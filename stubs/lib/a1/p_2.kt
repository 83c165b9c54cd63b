// Compose runtime's snapshot constants (obfuscated), as MultiStepCoroutine.kt's runRecomposer reads one. Library internals that no job reaches.
package a1

object p_2 {
    val g: Any? = null
}
