// navigation's NavBackStackEntry.destination under its obfuscated name f, as DispatchLambda mode 1 hands the entry to its navigator.
package app.coroutines

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

internal val NavBackStackEntry.f: NavDestination get() = destination
