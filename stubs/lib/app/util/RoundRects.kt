// Compose ui's RoundRect.isSimple (renamed holder): all four corners equal, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.util

import app.geometry.ShaderRect

object RoundRects {
    fun isSimple(rect: ShaderRect): Boolean =
        rect.topLeftRadius == rect.topRightRadius && rect.topRightRadius == rect.bottomRightRadius && rect.bottomRightRadius == rect.bottomLeftRadius
}
