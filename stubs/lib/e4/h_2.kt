// navigation's NavBackStackEntry (obfuscated: l the lifecycle holder, whose c is its state; f the destination). Library internals that no job reaches.
package e4

import androidx.lifecycle.Lifecycle

class h_2 {
    class LifecycleHolder {
        @JvmField val c: Lifecycle.State = Lifecycle.State.INITIALIZED
    }

    @JvmField val l = LifecycleHolder()
    @JvmField val f: Any? = null
}
