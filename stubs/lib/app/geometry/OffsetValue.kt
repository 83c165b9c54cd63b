// Compose ui's Offset as a boxed value (renamed), as PositionListener.kt unwraps it. Library internals that no job reaches.
package app.geometry

class OffsetValue(val value: Long)
