// Compose ui-graphics' GraphicsLayerScope (obfuscated; b alpha, f scaleX, g scaleY, m transformOrigin), as ActionDispatcher mode 9 sets it. Library internals that no job reaches.
package j1

@Suppress("UNUSED_PARAMETER")
class m0_2 {
    fun b(alpha: Float) {}

    fun f(scaleX: Float) {}

    fun g(scaleY: Float) {}

    fun m(transformOrigin: Long) {}
}
