/*
 * Draws one product tile of the sale grid. A second form takes a Composer and changed flags
 * directly, so code holding only a composer can draw the tile; that form wraps the composable one.
 */
package products

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pos.ui.CartLineComponents
import app.ui.theme.PosColors
import com.landevel.pos.domain.model.Product

object ProductWidgets {
    /** A product tile of the sale grid: name and price; a tap calls [onClick]. */
    @Composable
    fun ProductCard(product: Product, colors: PosColors, onClick: () -> Unit) {
        // clickable comes after the 4 dp padding, so taps in that outer margin don't reach
        // onClick.
        Card(
            modifier = Modifier.fillMaxWidth().padding(4.dp).clickable(onClick = onClick),
            colors = CardDefaults.cardColors(containerColor = colors.surface),
        ) {
            Column(Modifier.padding(12.dp)) {
                Text(product.name, color = colors.textPrimary, maxLines = 2)
                Text(CartLineComponents.formatAmount(product.price), color = colors.textSecondary)
            }
        }
    }

    /** ProductCard in compiled form, as PosSaleComposables kind 2 calls it. */
    @JvmStatic
    @JvmName("ProductCardCompiled")
    @Suppress("UNCHECKED_CAST")
    fun ProductCard(product: Product, colors: PosColors, onClick: () -> Any?, composer: Composer, changed: Int) {
        // The result of onClick is dropped to fit () -> Unit. The lambda runs with changed set to
        // 0 instead of the caller's flags.
        val content: @Composable () -> Unit = { ProductCard(product, colors) { onClick() } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
