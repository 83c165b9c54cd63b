// Compose ui's Offset (renamed): the packed value, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.geometry

class PackedOffset(val packedValue: Long)
