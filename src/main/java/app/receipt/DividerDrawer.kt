/*
 * Draws a black 2-pixel horizontal rule 6 pixels below y, inset 8 pixels from each side of the
 * given width.
 */
package app.receipt

import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint

class DividerDrawer(private val width: Int) : (Canvas, Int) -> Unit {
    override fun invoke(canvas: Canvas, y: Int) {
        val paint = TextPaint().apply {
            color = Color.BLACK
            strokeWidth = 2f
        }
        val lineY = y + 6f
        canvas.drawLine(8f, lineY, (width - 8).toFloat(), lineY, paint)
    }
}
