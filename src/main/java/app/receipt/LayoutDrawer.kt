/*
 * Draws a prepared text layout at y, shifted right by its offset plus the 8-pixel margin.
 */
package app.receipt

import android.graphics.Canvas
import android.text.StaticLayout

class LayoutDrawer(private val offset: Int, private val layout: StaticLayout) : (Canvas, Int) -> Unit {
    override fun invoke(canvas: Canvas, y: Int) {
        canvas.save()
        canvas.translate((offset + 8).toFloat(), y.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }
}
