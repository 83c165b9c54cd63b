/*
 * Renders one row of a lazy list, chosen by kind: kind 0 draws a cart line through
 * CartLineComponents.CartLineRow, and any other kind draws a clickable customer card with the name
 * and a contact line. The row index selects from items, and the value is cast to the type for that
 * kind, so the list must match the kind. Change flags decide whether the row is skipped. The
 * customer click callback is kept in the composition and rebuilt only when the view model or the
 * customer changes.
 */
package app.pos.sales

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.actions.OptionClickAction
import app.pos.ui.CartLineComponents
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.repository.Customer

internal class CartItemContent(private val items: List<Any>, private val style: PosColors, private val viewModel: SalesViewModel, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt(); val composer = p3 as Composer; val changed = (p4 as Number).toInt()
        // change flags for the item scope and the index; the item is skipped when neither changed
        var dirty = changed
        // Bits 6 carry the caller's flag for the item scope. When that flag is 0 (unknown), the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded. The index is handled the
        // same way with 48, 32 and 16.
        if ((changed and 6) == 0) { dirty = (if (composer.changed(itemScope)) 4 else 2) or changed }
        if ((changed and 48) == 0) { dirty = dirty or (if (composer.changed(index)) 32 else 16) }
        // The body is skipped only when dirty masked with 147 equals 146 and the composer is
        // skipping. For example, changed 128 with both values unchanged gives 128 or 2 or 16 =
        // 146, while changed 0 gives 18, so that row is redrawn.
        if ((dirty and 147) != 146 || !composer.skipping) {
            when (kind) {
                0 -> {
                    val line = items[index] as CartLine
                    // Each branch has its own replace group, so one kind's slots are never reused
                    // for the other.
                    composer.startReplaceGroup(-942473523)
                    CartLineComponents.CartLineRow(line, style, viewModel, composer, 512)
                    composer.endReplaceGroup()
                }
                else -> {
                    val customer = items[index] as Customer
                    composer.startReplaceGroup(-384203480)
                    val shaped = ga.e_2.l(
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 0.0f, 7, 1),
                        RoundedCornerShape(10.dp),
                    )
                    val background = androidx.compose.foundation.a_2.a(shaped, style.surface, j1.k0.a_3)
                    composer.startReplaceGroup(-1633490746)
                    // The callback is recreated when the view model instance or the customer
                    // changed, or when nothing is stored yet. Otherwise the same instance is
                    // reused across recompositions.
                    val changedInstance = composer.changedInstance(viewModel) or composer.changed(customer)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue == Composer.Empty) {
                        rememberedValue = OptionClickAction(3, viewModel, customer, false)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    val padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.e(background, false, null, onClick, 7), 12)
                    // emits the column node that holds the customer card
                    val measurePolicy = y.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = c1.a_2.c(padded, composer)
                    val factory = a2.j.b
                    composer.startReusableNode()
                    // A new node is created on first insertion, and the existing node is reused
                    // afterwards.
                    if (composer.inserting) { composer.createNode(factory) } else { composer.useNode() }
                    q0.d_2.N(measurePolicy, composer, a2.j.f); q0.d_2.N(localMap, composer, a2.j.e); val setKeyHash = a2.j.g
                    // The key hash step runs only when inserting or when the stored value differs
                    // from the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        k7.c_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    q0.d_2.N(materialized, composer, a2.j.d)
                    n0.o3_2.b(customer.customerName, null, style.textPrimary, t4.s_2.E(13), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // A blank phone or address is left out of the contact line. Both blank gives
                    // an empty string, and phone 123 with a blank address gives just 123.
                    val phone = customer.phone; val phoneOrNull = if (phone.isBlank()) null else phone
                    val address = customer.address; val addressOrNull = if (address.isBlank()) null else address
                    n0.o3_2.b(listOfNotNull(phoneOrNull, addressOrNull).joinToString("  ·  "), null, style.textSecondary, t4.s_2.E(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818)
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
        } else composer.skipToGroupEnd()
        return Unit
    }
}
