// Compose ui's LocalInspectionMode (obfuscated holder, field a), as TypefaceLoader's dialog host and entry observer read it.
package b2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object c2 {
    @JvmField val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
