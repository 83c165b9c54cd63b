package channelui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** A label of one string resource, as a (Composer, Int) content lambda (kind 2: a chip's label). */
class StringResourceLabel(val resId: Int, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(stringResource(resId)) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
