// Compose ui's PopupLayout (renamed; internal to the library): whether it can calculate its position, as app/ui/keyed/ComposeLambda.kt reads it. Library internals that no job reaches.
package popup

class PopupHost(val canCalculatePosition: Boolean)
