// An R8 outline (obfuscated) of two compiled-form calls: a Spacer of the given height, then stringResource(id), as TypefaceLoader's JoFotara screen labels its environment chips.
package t

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object v0_2 {
    @JvmStatic
    fun b(modifier: Modifier, height: Float, composer: Composer, id: Int, composer2: Composer): String {
        y.b_2.b(modifier.height(height.dp), composer)
        return b7.g0_2.d0(id, composer2)
    }
}
