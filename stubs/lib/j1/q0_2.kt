// Compose ui-graphics' Brush (obfuscated; a applyTo(alpha, size, paint)), as DispatchLambda mode 2 paints with it. Library internals that no job reaches.
package j1

class q0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(alpha: Float, size: Long, paint: k0.AndroidPaint) {}
}
