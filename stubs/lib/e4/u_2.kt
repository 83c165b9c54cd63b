// navigation's NavDestination (obfuscated), as NavItemMapper reads its companion (m) before walking the hierarchy.
package e4

typealias u_2 = androidx.navigation.NavDestination
