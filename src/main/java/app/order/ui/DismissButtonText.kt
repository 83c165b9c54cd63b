/*
 * Supplies the Cancel label as a button's RowScope content for callers that hold plain function
 * objects.
 */
package app.order.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.landevel.pos.R

/** The dismiss button's label (DialogComposables.emptyStateContent, a button's RowScope content): Cancel. */
object DismissButtonText : (RowScope, Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { Text(stringResource(R.string.act_cancel)) }

    /**
     * The RowScope and incoming changed bits are not used; the stored body is called as a
     * (Composer, Int) function with 0 as its changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Any?)(composer, 0)
    }
}
