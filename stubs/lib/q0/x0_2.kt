// Compose runtime's MutableFloatState (obfuscated), as MultiStepCoroutine.kt's collectItemsFlow sets it. Library internals that no job reaches.
package q0

class x0_2 {
    fun i(value: Float) {}
}
