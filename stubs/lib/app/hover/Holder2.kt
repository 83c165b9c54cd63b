// foundation's hover position state (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.hover

import androidx.compose.runtime.MutableState

class Holder2(val state: MutableState<Any?>)
