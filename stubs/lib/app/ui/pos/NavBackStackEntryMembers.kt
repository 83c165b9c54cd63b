// navigation's NavBackStackEntry.id and .destination under their obfuscated names j and f (and NavDestination's companion as m), as SaleStateMapper keys its scores and NavItemMapper looks up the transitions.
package app.ui.pos

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

internal val NavBackStackEntry.j: String get() = id
internal val NavBackStackEntry.f: NavDestination get() = destination
internal val NavDestination.Companion.m: NavDestination.Companion get() = this
