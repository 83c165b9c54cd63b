// Compose foundation's drag-start callback (renamed, merged kind), as StartupEffect.kt builds it on the listener. Library internals that no job reaches.
package app.coroutines2

class ListenerCallback(val listener: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {}
}
