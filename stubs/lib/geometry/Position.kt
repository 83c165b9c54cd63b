// Compose ui's Offset (renamed) as a plain holder of its packed value (internal in the library), as app/ui/keyed/ComposeLambda.kt branch 18 reads it. Library internals that no job reaches.
package geometry

class Position(val packed: Long)
