package sales

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.PosColors

object SaleWidgets {
    /** A recent sale's detail beside its total in the row: when it was made. */
    @Composable
    fun SaleDetail(detail: String, colors: PosColors) {
        Text(detail, Modifier.padding(horizontal = 8.dp), color = colors.textSecondary, fontSize = 11.sp)
    }

    /** SaleDetail in compiled form, as PosSaleComposables kind 3 calls it. */
    @JvmStatic
    @JvmName("SaleDetailCompiled")
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SaleDetail(detail: String, colors: PosColors, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SaleDetail(detail, colors) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
