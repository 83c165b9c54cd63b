package app.receipt

/** Draws a bitmap scaled into bounds, left dots in and 4 dots below the top: RenderAction's kind 0. */
typealias ImageDrawer = RenderAction
