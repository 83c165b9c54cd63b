// foundation's BorderCache (renamed): border path, bitmap, canvas and draw scope, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.foundation

import android.graphics.Canvas
import app.drawscope.DrawCache
import app.graphics.BitmapImage
import app.graphics.PathHolder

class ScrollPosition {
    var borderPath: PathHolder? = null
    var imageBitmap: BitmapImage? = null
    var canvas: Canvas? = null
    var drawScope: DrawCache? = null
}
