// Stands for androidx.navigation.NavGraphBuilder.
package navgraph

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
