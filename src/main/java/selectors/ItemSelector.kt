package selectors

import com.landevel.pos.domain.repository.HeldSale
import com.landevel.pos.domain.repository.KdsTicket
import com.landevel.pos.domain.repository.RecentSale

/** The lists' item keys (LazyListLambda): 6 a kitchen ticket's name, 12 a held sale's draft name, 13 a recent sale's name. */
class ItemSelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        6 -> (item as KdsTicket).name
        12 -> (item as HeldSale).draftName
        else -> (item as RecentSale).name
    }
}
