// Compose's State of navigation's transitions in progress, which the decompiled SendBytesTask (kind 1) named app.state.StateHolder, a name the first commit gives another class.
package app.coroutines2

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

typealias StateHolder = State<Set<NavBackStackEntry>>
