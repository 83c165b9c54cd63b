// Compose runtime's end-of-chain marker (obfuscated), as MultiStepCoroutine.kt's runRecomposer reads it. Library internals that no job reaches.
package x0

object b_2 {
    val a: Any? = null
}
