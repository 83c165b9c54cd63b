// navigation's NavBackStackEntry.id under its obfuscated name j, as SaleStateMapper keys its scores.
package app.ui.pos

import androidx.navigation.NavBackStackEntry

internal val NavBackStackEntry.j: String get() = id
