// Compose ui-graphics' Outline.Rectangle (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.graphics

import app.geometry.RectBounds

class Unknown(val rect: RectBounds)
