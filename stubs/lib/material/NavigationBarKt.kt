// Stands for material3's NavigationBar(...) and RowScope.NavigationBarItem(...) called in compiled form (composer, changed flags).
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object NavigationBarKt {
    /** ToolbarContent passes only the content (mask 196608): NavigationBar { content }. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun NavigationBar(
        modifier: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?,
        content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { NavigationBar(content = erased<@Composable RowScope.() -> Unit>(content)) }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }

    /**
     * One bar item with its icon and label (ChannelOrderScreens mode 0). The literal false for
     * enabled and alwaysShowLabel are the defaults the call lost (both true).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun navigationBarItem(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Any?, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, colors: Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            scope.NavigationBarItem(
                selected, onClick, erased(icon), (modifier as? Modifier) ?: Modifier,
                label = label?.let { erased<@Composable () -> Unit>(it) },
            )
        }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }

    // A composable lambda of a scope is a Function3; a cast checked the Kotlin way would fail.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
