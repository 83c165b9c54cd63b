// Compose ui's FocusDirection value class (renamed), as FunctionDispatcher.kt's selector 1 unboxes it. Library internals that no job reaches.
package app.focus

class HintHolder(val value: Int)
