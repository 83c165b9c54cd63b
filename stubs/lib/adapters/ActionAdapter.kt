// A callback adapter (renamed, merged kind), as StartupEffect.kt wraps its drag-end callback. Library internals that no job reaches.
package adapters

class ActionAdapter(val callback: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {}
}
