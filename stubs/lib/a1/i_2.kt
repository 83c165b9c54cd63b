// Compose runtime's observer handle (obfuscated), as MultiStepCoroutine.kt's runRecomposer disposes it. Library internals that no job reaches.
package a1

class i_2(val observer: Any?) {
    fun c() {}
}
