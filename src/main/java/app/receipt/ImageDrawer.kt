package app.receipt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/**
 * Draws a bitmap scaled into bounds, left dots in and 4 dots below the top. The same drawer is
 * kind 0 of RenderAction, which cannot join the build before its composable kinds do.
 */
class ImageDrawer(private val left: Int, private val bitmap: Bitmap, private val bounds: Rect) : (Canvas, Int) -> Unit {
    override fun invoke(canvas: Canvas, y: Int) {
        canvas.save()
        canvas.translate(left.toFloat(), (y + 4).toFloat())
        canvas.drawBitmap(bitmap, null, bounds, Paint(Paint.FILTER_BITMAP_FLAG))
        canvas.restore()
    }
}
