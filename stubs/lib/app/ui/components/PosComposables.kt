// Stands for the renamed holder app.ui.components.PosComposables; each member hands on to the real library member (Room's getColumnIndexOrThrow, navigation-compose's NavGraphBuilder.composable).
package app.ui.components

import android.database.Cursor
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object PosComposables {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** content is a composable lambda taking (AnimatedContentScope, NavBackStackEntry). */
    @JvmStatic
    fun addEventHandler(builder: NavGraphBuilder, route: String, content: Any) {
        builder.composable(route, content = erased(content))
    }

    // A cast to a function type of four parameters checks the arity the Kotlin way, which a
    // composable lambda (a Function2 first) fails; the content is passed on unchecked.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
