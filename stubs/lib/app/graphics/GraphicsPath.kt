// Compose ui-graphics' Path.addRect/addRoundRect (renamed holder), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

import android.graphics.Path
import app.geometry.RectBounds
import app.geometry.ShaderRect

object GraphicsPath {
    fun addRect(path: PathHolder, rect: RectBounds) {
        path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW)
    }

    fun addRoundRect(path: PathHolder, rect: ShaderRect) {
        path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW)
    }
}
