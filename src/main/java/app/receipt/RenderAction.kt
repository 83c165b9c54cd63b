/*
 * Bundles three two-argument actions in one class, chosen by the constructor that built it:
 * drawing a bitmap onto a receipt canvas, composing the print configuration content, and composing
 * a channel order card. The two stored objects are typed only as Any and cast back in each branch,
 * so they must match the kind their constructor set. The invoke parameters shadow the fields of
 * the same names, so stored values are read through this.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.receipt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.codec.PrintUtils
import app.font.TypefaceLoader
import app.pos.ui2.ChannelViewModel
import com.landevel.pos.domain.repository.ChannelOrder

class RenderAction private constructor(private val kind: Int, private val offset: Int, p1: Any, p2: Any) : (Any?, Any?) -> Any? {
    private val p1: Any = p1

    private val p2: Any = p2

    constructor(offset: Int, bitmap: Bitmap, rect: Rect) : this(0, offset, bitmap, rect)

    constructor(offset: Int, config: NavHostController, content: ComposableLambda, unused: Int) : this(1, offset, config, content)

    // Here the offset carries the recomposition flags.
    constructor(order: ChannelOrder, viewModel: ChannelViewModel, changed: Int) : this(2, changed, order, viewModel)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val canvas = p1 as Canvas
                val y = p2 as Int
                canvas.save()
                // The canvas origin moves to offset horizontally and 4 pixels below y, so the
                // destination Rect is measured from there; the null source rectangle draws the
                // whole bitmap.
                canvas.translate(offset.toFloat(), (y + 4).toFloat())
                canvas.drawBitmap(this.p1 as Bitmap, null, this.p2 as Rect, Paint(Paint.FILTER_BITMAP_FLAG))
                canvas.restore()
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                PrintUtils.PrintConfigContent(offset, this.p1 as NavHostController, this.p2 as ComposableLambda, composer, updateChangedFlags(385))
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                // The stored flags get their lowest bit set before being passed on, e.g. stored 4
                // becomes 5.
                TypefaceLoader.channelOrderCard(this.p1 as ChannelOrder, this.p2 as ChannelViewModel, composer, updateChangedFlags(offset or 1))
            }
        }
        return Unit
    }
}
