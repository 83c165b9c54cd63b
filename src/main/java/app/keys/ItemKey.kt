package app.keys

import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.model.Product
import com.landevel.pos.domain.repository.Customer
import com.landevel.pos.domain.repository.OrderTypeOption

/**
 * The lazy-list key of the sale screen's lists (ListContentBuilder), by kind: 7 a category, 8 an
 * order type, 9 a product, 10 a cart line, 11 a customer.
 */
class ItemKey(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        7 -> (item as Category).id
        8 -> (item as OrderTypeOption).id
        9 -> (item as Product).id
        10 -> (item as CartLine).key
        else -> (item as Customer).name
    }
}
