// Compose ui's popup size callback (renamed lambda class; the kind picks the body), as app/ui/keyed/ComposeLambda.kt remembers it: plain, it records nothing. Library internals that no job reaches.
package popup

@Suppress("UNUSED_PARAMETER")
class PositionCallback(val popup: PopupHost, val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = Unit
}
