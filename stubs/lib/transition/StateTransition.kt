// Compose animation's SeekableTransitionState with its target state (renamed), as app/coroutines2/LaunchEffect.kt kind 1 compares them. Library internals that no job reaches.
package transition

import androidx.compose.runtime.State

class StateTransition(val source: Source, val target: State<Any?>) {
    class Source(private val current: Any?) {
        fun currentValue(): Any? = current
    }
}
