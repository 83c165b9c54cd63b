/*
 * Wraps one of two Compose item renderers as a (Composer, Int) function. The constructor that runs
 * fixes `branch`, and the stored fields are passed on as the arguments of either
 * ItemContents.skippableItem or PinnableItems.pinnableItem.
 */
package app.ui.keyed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import items.ItemContents
import kotlin.jvm.internal.Lambda
import pinning.PinnableItems
import runtime.RuntimeHelpers

class ComposableInvoker : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the ItemProvider constructor and to 1 by the PinnedItems one; invoke relies on
     * it to know which casts of slots and table will hold.
     */
    val branch: Int
    val slots: Any?
    val key: Any?
    val groupIndex: Int
    val table: Any?
    val changedFlags: Int

    constructor(slots: ItemProvider, key: Any?, groupIndex: Int, table: Any?, changedFlags: Int) : super(2) {
        branch = 0
        this.slots = slots
        this.key = key
        this.groupIndex = groupIndex
        this.table = table
        this.changedFlags = changedFlags
    }

    constructor(key: Any?, groupIndex: Int, slots: PinnedItems, table: ComposableLambda, changedFlags: Int) : super(2) {
        branch = 1
        this.key = key
        this.groupIndex = groupIndex
        this.slots = slots
        this.table = table
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val itemProvider = slots as ItemProvider
                // The stored changedFlags, with its lowest bit set, goes through
                // RuntimeHelpers.updateChangedFlags; the Int passed in by the caller is not what
                // reaches the item.
                val flags = RuntimeHelpers.updateChangedFlags(changedFlags or 1)
                ItemContents.skippableItem(itemProvider, key, groupIndex, table, composer, flags)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val pinned = slots as PinnedItems
                val body = table as ComposableLambda
                val flags = RuntimeHelpers.updateChangedFlags(changedFlags or 1)
                // The argument order differs from the branch above: key and groupIndex come before
                // the pinned items here.
                PinnableItems.pinnableItem(key, groupIndex, pinned, body, composer, flags)
                return Unit
            }
        }
    }
}
