package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.order.ui.OrderButtonContent

/** A button's label drawn from the screen's state by OrderButtonContent of the same kind (2: the branch items' save label), as a (scope, Composer, Int) content lambda. */
class StateButtonContent(val state: Any?, val kind: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { OrderButtonContent(state, kind)(scope!!) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
