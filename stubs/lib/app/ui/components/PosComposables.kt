// Stands for the library part of the R8-merged holder PosComposables: addEventHandler is navigation-compose's NavGraphBuilder.composable(route) { ... }.
package app.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object PosComposables {
    /** content is a composable lambda taking (AnimatedContentScope, NavBackStackEntry). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addEventHandler(builder: NavGraphBuilder, route: String, content: Any) {
        builder.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
}
