// Compose ui-graphics' BlendModeColorFilterHelper for API 29 (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter

class BlendFilters29 private constructor() {
    fun create(color: Long, blendMode: Int): ColorFilter = PorterDuffColorFilter(Graphics.toArgb(color), Graphics.toPorterDuffMode(blendMode))

    companion object {
        @JvmField
        val INSTANCE = BlendFilters29()
    }
}
