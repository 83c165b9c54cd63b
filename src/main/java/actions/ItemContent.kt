/*
 * Draws one category chip's label through the call shape that Compose compiles composable lambdas
 * into: a Composer plus an Int of changed flags.
 */
package actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.landevel.pos.domain.model.Category

/** A chip's label, by kind: 10 is a category's name (the printer form's category chips). */
class ItemContent(private val item: Any, @Suppress("unused") private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The label is skipped only when the flags' low two bits are 2 and the composer reports
        // skipping; otherwise the label is drawn.
        if ((p2 as Int) and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The composable lambda is called in its compiled (Composer, Int) form, with changed
            // flags of 0.
            val content: @Composable () -> Unit = { Text((item as Category).name) }
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }
}
