// A composition-local target (same-package obfuscated name in app/dialog/SwitchLambda.kt): b.f its current context element. Library internals that no job reaches.
package app.dialog

import androidx.compose.runtime.State

class n0_2(@JvmField val b: Holder) {
    class Holder(@JvmField val f: State<Any?>)
}
