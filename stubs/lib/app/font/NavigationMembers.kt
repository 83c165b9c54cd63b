// navigation's NavBackStackEntry and lifecycle's Lifecycle members under their compiled (obfuscated) names, as TypefaceLoader's dialogHost and observeEntryLifecycles read them: entry.l lifecycle, entry.f destination, lifecycle.c currentState.
package app.font

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

internal val NavBackStackEntry.l: Lifecycle get() = lifecycle
internal val NavBackStackEntry.f get() = destination
internal val Lifecycle.c: Lifecycle.State get() = currentState
