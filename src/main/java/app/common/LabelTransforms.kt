package app.common

import com.landevel.pos.domain.model.Category

/** A list item's text for joinToString: kind 16 (the printer card's kitchen categories) is the category's name. */
class LabelTransforms(@Suppress("UNUSED_PARAMETER") kind: Int) : (Category) -> CharSequence {
    override fun invoke(category: Category): CharSequence = category.name
}
