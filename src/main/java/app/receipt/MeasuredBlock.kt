package app.receipt

import android.graphics.Canvas

/** A laid-out block: its height in dots and the drawer that paints it at a given top. */
class MeasuredBlock(val height: Int, val drawer: (Canvas, Int) -> Any?)
