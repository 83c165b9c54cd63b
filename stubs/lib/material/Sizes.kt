// material3's ButtonDefaults.MinWidth and MinHeight (renamed holder), as raw dp values the way app/ui/keyed/ComposeLambda.kt branch 9 passes them.
package material

import androidx.compose.material3.ButtonDefaults

object Sizes {
    val minWidth: Float get() = ButtonDefaults.MinWidth.value
    val minHeight: Float get() = ButtonDefaults.MinHeight.value
}
