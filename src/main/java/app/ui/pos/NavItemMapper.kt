/*
 * Maps one value by kind. Kind 0 returns a back stack entry's id. Kinds 1 and 2 return a fadeIn
 * and a fadeOut, both built from s.d_2.l(700, 6, null). Any other kind casts the value's c() to a
 * Compose destination, walks j0_2.I over it and returns null. The companion shares ready instances
 * for kinds 0 to 2.
 */
package app.ui.pos

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import h6.j0_2

class NavItemMapper(arity: Int, @JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as NavBackStackEntry).id
            1 -> fadeIn(s.d_2.l(700, 6, null))
            2 -> fadeOut(s.d_2.l(700, 6, null))
            else -> {
                val destination = ((value as r.i_2).c() as NavBackStackEntry).destination as ComposeNavigator.Destination
                NavDestination.Companion
                // The whole hierarchy is walked, but no destination supplies a result.
                for (node in j0_2.I(destination)) {
                }
                null
            }
        }
    }

    companion object {
        @JvmField
        val labelSelector = NavItemMapper(1, 0)

        @JvmField
        val startSelector = NavItemMapper(1, 1)

        @JvmField
        val endSelector = NavItemMapper(1, 2)
    }
}
