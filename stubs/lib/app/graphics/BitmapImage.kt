// Compose ui-graphics' AndroidImageBitmap (renamed): its bitmap and config, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

import android.graphics.Bitmap

class BitmapImage(val bitmap: Bitmap, private val configValue: Int) {
    fun config(): Int = configValue
}
