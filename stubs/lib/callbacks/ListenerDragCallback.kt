// Compose foundation's drag callback (renamed, merged kind), as StartupEffect.kt builds it on the listener. Library internals that no job reaches.
package callbacks

class ListenerDragCallback(val listener: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(change: Any?, amount: Any?) {}
}
