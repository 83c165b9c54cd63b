// Compose ui-graphics' canvas clip helper (obfuscated; b clips a canvas to a rectangle), as ActionDispatcher mode 3 clips the text. Library internals that no job reaches.
package j1

object s_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(canvas: Any?, rect: Any?) {}
}
