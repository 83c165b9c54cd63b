// Compose ui's PointerInputEventData (renamed): the pointer's id and whether it is down. Library internals that no job reaches.
package pointer

class PointerChange(val id: Long, val isDown: Boolean)
