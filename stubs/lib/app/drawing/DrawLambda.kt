// foundation's border draw over a cached bitmap (renamed): bounds, bitmap ref, packed size, colour filter, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.drawing

import app.geometry.RectBounds
import app.graphics.BitmapImage
import app.graphics.BlendColorFilter
import kotlin.jvm.internal.Ref

class DrawLambda(val bounds: RectBounds, val bitmap: Ref.ObjectRef<BitmapImage>, val size: Long, val colorFilter: BlendColorFilter?)
