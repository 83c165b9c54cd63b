// Compose ui's Constraints (renamed) as a plain holder of its packed value, as app/ui/keyed/ComposeLambda.kt branches 1 and 20 unpack and rewrap it. Library internals that no job reaches.
package units

class LayoutConstraints(val packedValue: Long)
