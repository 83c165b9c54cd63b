// Compose runtime's composition (obfuscated), as MultiStepCoroutine.kt's runRecomposer calls it. Library internals that no job reaches.
package q0

class t_2 {
    fun q() {}
}
