package app.pos.ui2

/** The state to show when a load fails: [fallbackState], which already carries the error text. */
internal fun <T> Throwable.toppingsMessage(fallbackState: T): T = fallbackState
