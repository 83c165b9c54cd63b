// Compose ui-graphics' factories (renamed holder): colour from components, argb, PorterDuff mode, path, image bitmap and canvas, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import app.colorspace.ColorSpaceHolder

@Suppress("UNUSED_PARAMETER")
object Graphics {
    fun color(x: Float, y: Float, z: Float, alpha: Float, space: ColorSpaceHolder): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = PorterDuff.Mode.values()[blendMode]

    fun newPath(): PathHolder = PathHolder()

    fun newImageBitmap(width: Int, height: Int, config: Int): BitmapImage =
        BitmapImage(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), config)

    fun newCanvas(image: BitmapImage): Canvas = Canvas(image.bitmap)
}
