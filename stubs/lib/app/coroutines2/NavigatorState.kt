// Navigation's NavigatorState.markTransitionComplete, called finish by the decompiled SendBytesTask (kind 1).
package app.coroutines2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

fun NavigatorState.finish(entry: NavBackStackEntry) = markTransitionComplete(entry)
