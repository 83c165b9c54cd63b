// Stands for androidx.navigation.NavHostController (navigate(route), popBackStack()).
package navgraph

typealias PrintConfig = androidx.navigation.NavHostController
