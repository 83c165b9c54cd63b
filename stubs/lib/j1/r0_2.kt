// Compose ui-graphics' TransformOrigin (obfuscated; a the packed value, b Center), as ActionDispatcher modes 9 and 10 read it. Library internals that no job reaches.
package j1

class r0_2(val a: Long) {
    companion object {
        val b: Long = 0L
    }
}
