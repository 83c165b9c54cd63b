// Compose runtime's merged frame callback (renamed), as RefreshCoroutine.kt builds it. Library internals that no job reaches.
package callbacks

class FrameCallback(val kind: Int, val action: Any?)
