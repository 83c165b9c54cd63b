// navigation-compose's ComposeNavigator.Destination (obfuscated), as NavItemMapper (the NavHost transition lookup) casts the target destination.
package f4

typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
