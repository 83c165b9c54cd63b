package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.landevel.pos.domain.repository.Branch

/** A chip's or a field's label, as a (Composer, Int) content lambda: kind 8 a branch's label, kind 9 the given text. */
class ItemLabel(val value: Any, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(if (kind == 8) (value as Branch).label.ifBlank { value.name } else value as String)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
