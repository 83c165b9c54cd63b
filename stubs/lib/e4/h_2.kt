// navigation's NavBackStackEntry (obfuscated), as the decompiled navigation code passes it.
package e4

typealias h_2 = androidx.navigation.NavBackStackEntry
