// Compose runtime's Snapshot globals (obfuscated), as MultiStepCoroutine.kt's runRecomposer reads them. Library internals that no job reaches.
package a1

object r_2 {
    val b = Any()
    var g: List<Any?> = emptyList()

    fun f(block: Any?) {}
}
