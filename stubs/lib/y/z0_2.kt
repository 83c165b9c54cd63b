// Compose foundation-layout's PaddingValuesModifier (obfuscated; r its padding values, d the start padding for a direction, b the top padding), as ActionDispatcher mode 14 places its child. Library internals that no job reaches.
package y

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class z0_2 {
    val r = Padding()

    class Padding {
        @Suppress("UNUSED_PARAMETER")
        fun d(layoutDirection: LayoutDirection): Dp = 0.dp

        fun b(): Dp = 0.dp
    }
}
