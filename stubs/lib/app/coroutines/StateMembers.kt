// Compose runtime's State.value and MutableState.value under their JVM accessor names getValue() and setValue(v), as ActionDispatcher reads and writes its states.
package app.coroutines

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun <T> State<T>.getValue(): T = value

internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
