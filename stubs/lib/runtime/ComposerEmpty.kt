// Stands for Compose's Composer.Empty, the marker of a slot with nothing remembered yet.
package runtime

import androidx.compose.runtime.Composer

object ComposerEmpty {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
