// Compose ui-graphics' GraphicsLayer (renamed): its clip path, clip flags and draw block, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.layer

import android.graphics.Path

class GraphicsLayer(val drawBlock: Any?) {
    var clipPath: Path? = null
    var clip: Boolean = false
    var pathClipEnabled: Boolean = false
}
