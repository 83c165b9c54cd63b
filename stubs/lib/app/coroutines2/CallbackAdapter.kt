// A callback adapter (renamed, merged kind), as StartupEffect.kt wraps its drag-start callback. Library internals that no job reaches.
package app.coroutines2

class CallbackAdapter(val callback: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {}
}
