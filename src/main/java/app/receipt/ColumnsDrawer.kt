package app.receipt

import android.graphics.Canvas
import android.text.StaticLayout

class ColumnsDrawer(
    private val reversed: Boolean,
    private val valueWidth: Int,
    private val labelWidth: Int,
    private val labelLayout: StaticLayout,
    private val valueLayout: StaticLayout,
) : (Canvas, Int) -> Unit {
    override fun invoke(canvas: Canvas, y: Int) {
        // When reversed, the columns swap sides: the label layout shifts by valueWidth and the
        // value sits at the margin.
        val labelX = if (reversed) 8 + valueWidth else 8
        val valueX = if (reversed) 8 else 8 + labelWidth
        // Each layout gets its own save/restore so translations don't stack.
        canvas.save()
        canvas.translate(labelX.toFloat(), y.toFloat())
        labelLayout.draw(canvas)
        canvas.restore()
        canvas.save()
        canvas.translate(valueX.toFloat(), y.toFloat())
        valueLayout.draw(canvas)
        canvas.restore()
    }
}
