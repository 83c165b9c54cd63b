// activity's OnBackPressedCallback as BackHandler keeps it (enabled flag a, enabled-changed callback c), as FlagCallbackAction.kt mode 0 sets it. Library internals that no job reaches.
package app.coroutines

class FlowWrapper {
    var a: Boolean = false
    var c: Any? = null
}
