package actions

import com.landevel.pos.domain.model.Category

/** A click on one entry of a selection list, by kind: 12 toggles a category's id in it (the printer form's category chips). */
class ListItemAction(@Suppress("unused") private val kind: Int, private val target: Any, private val item: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val selected = target as MutableList<String>
        val id = (item as Category).id
        if (!selected.remove(id)) selected.add(id)
    }
}
