// Compose foundation's DragEvent.DragDelta (renamed; internal to the library): the packed delta, as app/ui/keyed/ComposeLambda.kt branch 18 sends it. Library internals that no job reaches.
package gestures

class DragDelta(val delta: Long)
