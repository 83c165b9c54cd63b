// foundation's border draw with a brush (renamed): brush, top left, size, style and kind, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.transition

import app.graphics.ComposeColor

class ShaderLambda(val brush: ComposeColor?, val topLeft: Long, val size: Long, val style: Any, val kind: Int)
