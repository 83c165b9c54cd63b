// Compose runtime's MutableFloatState (obfuscated), as SuspendTask.kt's kind 3 reads the back progress and MultiStepCoroutine.kt's collectItemsFlow sets it. Library internals that no job reaches.
package q0

class x0_2 {
    fun h(): Float = 0f

    fun i(value: Float) {}
}
