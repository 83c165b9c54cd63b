// Compose ui's IntSize (renamed): the packed value, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.unit

class IntSize(val packedValue: Long)
