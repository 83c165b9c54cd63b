// Compose runtime's composition (obfuscated), as MultiStepCoroutine.kt's runRecomposer calls it; w(value) records a read, as app/dialog/SwitchLambda.kt calls it. Library internals that no job reaches.
package q0

class t_2 {
    fun q() {}

    @Suppress("UNUSED_PARAMETER")
    fun w(value: Any?) {}
}
