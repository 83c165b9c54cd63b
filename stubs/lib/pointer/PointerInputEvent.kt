// Compose ui's PointerInputEvent: its pointers as first (R8 merged it into app.codec.BluetoothConnectParams, whose name CompositeHandler.isFlagSet cast to). Library internals that no job reaches.
package pointer

class PointerInputEvent(val first: List<PointerChange>)
