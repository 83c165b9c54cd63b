// foundation's rounded border draw (renamed): its captured values, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.foundation

import app.drawscope.DrawParams
import app.graphics.ComposeColor

class ClipLambda(
    val noOffset: Boolean, val brush: ComposeColor?, val cornerRadius: Long, val halfStroke: Float,
    val stroke: Float, val topLeft: Long, val size: Long, val style: DrawParams,
)
