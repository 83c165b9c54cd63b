package app.receipt

import android.graphics.Canvas
import android.text.StaticLayout

class ColumnsDrawer(
    private val reversed: Boolean,
    private val leftIndent: Int,
    private val rightIndent: Int,
    private val leftLayout: StaticLayout,
    private val rightLayout: StaticLayout,
) : (Canvas, Int) -> Unit {
    override fun invoke(canvas: Canvas, y: Int) {
        // When reversed, the columns swap sides: the left layout shifts by leftIndent and the
        // right sits at the margin.
        val leftX = if (reversed) 8 + leftIndent else 8
        val rightX = if (reversed) 8 else 8 + rightIndent
        // Each layout gets its own save/restore so translations don't stack.
        canvas.save()
        canvas.translate(leftX.toFloat(), y.toFloat())
        leftLayout.draw(canvas)
        canvas.restore()
        canvas.save()
        canvas.translate(rightX.toFloat(), y.toFloat())
        rightLayout.draw(canvas)
        canvas.restore()
    }
}
