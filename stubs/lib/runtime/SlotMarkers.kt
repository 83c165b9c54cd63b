// Compose runtime's Composer.Empty marker (renamed holder), as app/ui/keyed/ComposeLambda.kt compares remembered values with it.
package runtime

import androidx.compose.runtime.Composer

object SlotMarkers {
    val empty: Any get() = androidx.compose.runtime.Composer.Empty
}
