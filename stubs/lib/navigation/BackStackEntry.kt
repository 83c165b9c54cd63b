// Navigation's NavBackStackEntry (renamed), as app/ui/keyed/ComposeLambda.kt reads its destination.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
