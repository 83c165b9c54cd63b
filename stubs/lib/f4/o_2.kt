// navigation-compose's DialogNavigator (obfuscated; b() its state, with e the back stack and f the transitions in progress; e(entry, success) dismisses, as app/dialog/SwitchLambda.kt calls it). Library internals that no job reaches.
package f4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class o_2 {
    class NavState {
        @JvmField val e: StateFlow<List<Any?>> = MutableStateFlow(emptyList())
        @JvmField val f: StateFlow<Set<Any?>> = MutableStateFlow(emptySet())
    }

    private val state = NavState()
    fun b(): NavState = state

    @Suppress("UNUSED_PARAMETER")
    fun e(entry: Any?, success: Boolean) {}
}
