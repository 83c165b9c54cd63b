package com.landevel.pos.domain.model

/**
 * One line in the POS cart. [baseRate] defaults to [unitPrice].
 * [key] is the merge key (product | variant | addons | withouts).
 */
data class CartLine(
    val productId: String,
    val name: String,
    val unitPrice: Double,
    val qty: Double,
    val note: String? = null,
    val baseRate: Double = unitPrice,
    val variantId: String? = null,
    val variantLabel: String? = null,
    val addons: List<CartAddon> = emptyList(),
    /** Ingredient names removed from this item. */
    val withouts: List<String> = emptyList(),
) {
    /** Stable key so identical (product + variant + modifiers) merges, different modifiers don't. */
    val key: String
        get() = "$productId|${variantId ?: ""}|${addons.joinToString(",") { it.id }}|${withouts.joinToString(",")}"
    /** Unit price times quantity. */
    val lineTotal: Double get() = unitPrice * qty
}
