// Navigation's NavBackStackEntry, named app.navigation.NavEntry in the decompiled SendBytesTask.
package app.navigation

typealias NavEntry = androidx.navigation.NavBackStackEntry
