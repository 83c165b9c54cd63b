// The draw block that ComposeWrapper.kt kind 0 builds: fills the drawing area with the colour. Library internals that no job reaches.
package app.coroutines2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorDrawBlock(val kind: Int, val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(color)
    }
}
