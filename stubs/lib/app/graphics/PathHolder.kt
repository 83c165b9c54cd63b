// Compose ui-graphics' AndroidPath (renamed): the platform path, its bounds RectF, reset and op, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

import android.graphics.Path
import android.graphics.RectF

class PathHolder(val path: Path = Path()) {
    var rectF: RectF? = null

    fun reset() {
        path.reset()
    }

    fun op(first: Any, second: Any, operation: Int) {
        path.op((first as PathHolder).path, (second as PathHolder).path, Path.Op.values()[operation])
    }
}
