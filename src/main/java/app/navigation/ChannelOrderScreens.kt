/*
 * Draws three unrelated pieces of point-of-sale UI from one function object, with mode choosing
 * which: the four-item bottom navigation bar (mode 0), the "All" category chip (mode 1), or a
 * channel order card (any other mode, and the internal constructor always picks 2). Each branch
 * receives the composer and the change flags as untyped arguments and casts the three stored
 * references to the types it needs. A branch skips itself when the masked flags show nothing
 * changed and the composer is skipping. Click callbacks are cached as remembered values inside
 * replace groups, so they are rebuilt only when the objects they capture change. Every group and
 * node that a branch opens must be closed in reverse order before the branch returns.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.order.ui.ViewModelOperation
import app.order.ui.OrderActionLambda
import app.order.ui.StateSetter
import app.order.ui.TextInputHandler
import app.pos.sales.CheckoutActions
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.PosUiState
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.TablesViewModel
import app.ui.util.PosUtils
import app.pos.ui.CartLineComponents
import app.ui.theme.PosColors
import com.landevel.pos.R
import com.landevel.pos.domain.repository.ChannelOrder
import composition.ComposableBlocks
import androidx.compose.ui.text.font.FontWeight.Companion as FontWeightValue
import graphics.ColorUtils
import hashing.HashUtils
import app.printer2.ComposableTokens
import layout.ColumnLayout
import layout.LayoutSpacers
import layout.RowLayout
import androidx.compose.foundation.layout.RowScope
import layout.RowWeights
import material.Buttons
import material.Chips
import androidx.compose.material3.ColorScheme
import material.NavigationBarKt
import material.SchemeLocals
import material.TextFields
import material.TextKt
import material.TypeLocals
import androidx.compose.material3.Typography
import node.UiNode
import runtime.ChangedBits
import androidx.compose.runtime.Composer
import ui.ComposedModifiers
import androidx.compose.ui.Modifier
import java.util.Locale

/**
 * Implementing a three-argument function lets an instance be invoked with a scope, a composer and
 * change flags. The meaning of the three Any? fields depends on mode, so whoever builds an
 * instance must fill the slots that mode casts.
 */
class ChannelOrderScreens : (Any?, Any?, Any?) -> Unit {
    /**
     * Mode chooses the branch in invoke. 0 and 1 each have their own branch, and every other value
     * draws the channel order card.
     */
    val mode: Int
    /**
     * Subject, holder and owner have no fixed type. Each branch casts them, and a value of the
     * wrong type for the chosen mode throws ClassCastException during composition.
     */
    val subject: Any?
    val holder: Any?
    val owner: Any?

    internal constructor(order: ChannelOrder, reason: MutableState<Any?>, viewModel: ChannelViewModel) {
        // Mode 2 falls into the else case, which is the card branch. The order goes to subject,
        // the reason state to holder and the view model to owner, which are exactly the slots that
        // branch casts.
        mode = 2
        subject = order
        holder = reason
        owner = viewModel
    }

    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?) {
        // Composer.Empty is the marker read back from a slot where nothing has been remembered
        // yet. Each callback below is created when it finds this marker, or when a key it depends
        // on has changed.
        val empty = Composer.Empty

        // Mode 0 expects subject as TablesViewModel, owner as SaleOpsViewModel and holder as the
        // selected-tab state. Mode 1 expects subject as PosUiState, holder as SalesViewModel and
        // owner as CategoryStyle.
        when (mode) {
            0 -> {
                // Bottom navigation bar items
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                // Changed starts as the caller's flags. The bits covered by mask 6 concern
                // rowScope.
                var changed = (flags as Number).toInt()
                val saleOps = owner as SaleOpsViewModel
                val tables = subject as TablesViewModel
                val tab = holder as MutableState<Any?>

                // When the caller left the rowScope bits unset, the composer is asked directly.
                // Then 4 (changed) or 2 (unchanged) is merged in, so the skip test below has a
                // settled answer.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(rowScope)) 4 else 2
                }
                // Skips only when the flags masked by 0x13 equal 18 and the composer allows
                // skipping. For example, flags 18 mask to 18 and skip, while flags 20 mask to 16
                // and recompose.
                if (changed and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The tab state must hold a PosTab, or this cast throws. Exactly one
                    // of the four items is selected when the value is POS, TABLES, RECENT or KDS.
                    val posSelected = tab.value as PosTab == PosTab.POS
                    composer.startReplaceGroup(5004770)
                    // The POS setter captures only the tab state. It is remembered without a key
                    // and built once for this slot.
                    var onPos = composer.rememberedValue()
                    if (onPos === empty) {
                        onPos = StateSetter(tab, 6)
                        composer.updateRememberedValue(onPos)
                    }
                    composer.endReplaceGroup()
                    // ScopeBits carries the rowScope bits from changed into each item's flags,
                    // merged with a fixed constant.
                    val scopeBits = changed and 0xe
                    val iconBits = scopeBits or 0x180d80
                    // Each item gets its own selected flag, callback and two theme values. Nothing
                    // else differs between the four calls.
                    NavigationBarKt.navigationBarItem(
                        rowScope,
                        posSelected,
                        onPos as () -> Unit,
                        ThemePalette.tone3,
                        null,
                        false,
                        ThemePalette.tone4,
                        false,
                        null,
                        composer,
                        iconBits
                    )

                    val tablesSelected = tab.value as PosTab == PosTab.TABLES
                    composer.startReplaceGroup(-1633490746)
                    // The tables callback captures the TablesViewModel together with tab. It is
                    // rebuilt whenever that view model instance changes, and also on first
                    // composition.
                    val tablesChanged = composer.changedInstance(tables)
                    var onTables = composer.rememberedValue()
                    if (tablesChanged || onTables === empty) {
                        onTables = OrderActionLambda(4, tables, tab)
                        composer.updateRememberedValue(onTables)
                    }
                    composer.endReplaceGroup()
                    // LabelBits differs from iconBits only in the constant merged in. The tables
                    // and recent items pass labelBits, and POS and KDS pass iconBits.
                    val labelBits = scopeBits or 0x180c00
                    NavigationBarKt.navigationBarItem(
                        rowScope,
                        tablesSelected,
                        onTables as () -> Unit,
                        ThemePalette.tone5,
                        null,
                        false,
                        ThemePalette.tone6,
                        false,
                        null,
                        composer,
                        labelBits
                    )

                    val recentSelected = tab.value as PosTab == PosTab.RECENT
                    composer.startReplaceGroup(-1633490746)
                    // The recent callback is keyed on the SaleOpsViewModel instance and also
                    // captures tab, mirroring the tables item.
                    val saleOpsChanged = composer.changedInstance(saleOps)
                    var onRecent = composer.rememberedValue()
                    if (saleOpsChanged || onRecent === empty) {
                        onRecent = OrderActionLambda(5, saleOps, tab)
                        composer.updateRememberedValue(onRecent)
                    }
                    composer.endReplaceGroup()
                    NavigationBarKt.navigationBarItem(
                        rowScope,
                        recentSelected,
                        onRecent as () -> Unit,
                        ThemePalette.tone7,
                        null,
                        false,
                        ThemePalette.tone8,
                        false,
                        null,
                        composer,
                        labelBits
                    )

                    val kdsSelected = tab.value as PosTab == PosTab.KDS
                    composer.startReplaceGroup(5004770)
                    // KDS mirrors POS: a setter on tab, remembered without a key.
                    var onKds = composer.rememberedValue()
                    if (onKds === empty) {
                        onKds = StateSetter(tab, 7)
                        composer.updateRememberedValue(onKds)
                    }
                    composer.endReplaceGroup()
                    NavigationBarKt.navigationBarItem(
                        rowScope,
                        kdsSelected,
                        onKds as () -> Unit,
                        ThemePalette.tone9,
                        null,
                        false,
                        ThemePalette.tone10,
                        false,
                        null,
                        composer,
                        iconBits
                    )
                }
            }
            1 -> {
                // "All" category chip
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                val sales = holder as SalesViewModel

                // This uses the same skip test with mask 0x11. Flags 16 with a skipping composer
                // skip, while flags 17 mask to 17 and recompose.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val allLabel = PosUtils.stringResource(R.string.pos_all, composer)
                    // The chip shows as selected only when no category id is set. Subject must be
                    // a PosUiState here.
                    val allSelected = (subject as PosUiState).selectedCategoryId == null
                    // Owner must be a PosColors in this mode, or the cast throws.
                    val style = owner as PosColors
                    composer.startReplaceGroup(5004770)
                    // The "All" callback captures sales and is rebuilt whenever that instance
                    // changes.
                    val salesChanged = composer.changedInstance(sales)
                    var onAll = composer.rememberedValue()
                    if (salesChanged || onAll === empty) {
                        onAll = CheckoutActions(sales, 23)
                        composer.updateRememberedValue(onAll)
                    }
                    composer.endReplaceGroup()
                    CartLineComponents.SelectableChip(allLabel, allSelected, style, onAll as () -> Unit, composer, 0)
                }
            }
            else -> {
                // Channel order card content
                val composer = composerArg as Composer
                val changed = (flags as Number).toInt()
                // Top aligns the action and chip rows. The header row centres vertically instead.
                val top = Alignment.Top

                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The whole card sits inside one column node padded by 14dp on every side.
                    val cardPadding = 14.dp
                    val modifier = Modifier
                    val paddedModifier = modifier.padding(cardPadding)
                    val order = subject as ChannelOrder
                    val reason = holder as MutableState<Any?>
                    val channelViewModel = owner as ChannelViewModel

                    // Column node: measure policy, locals, key hash, modifier
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materialize(paddedModifier, composer)
                    val nodeFactory = UiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNode.SetMeasurePolicy
                    ChangedBits.set(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = UiNode.SetLocals
                    ChangedBits.set(columnLocals, composer, setLocals)
                    val setKeyHash = UiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion, or when the slot's
                    // remembered value differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        HashUtils.setKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = UiNode.SetModifier
                    ChangedBits.set(columnModifier, composer, setModifier)

                    // Header row: channel, title and total
                    val centerVertically = Alignment.CenterVertically
                    // The header row holds three texts centred vertically. It stays open until the
                    // endNode after the total.
                    val headerPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val headerHash = composer.compoundKeyHash
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerModifier = ComposedModifiers.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ChangedBits.set(headerPolicy, composer, setMeasurePolicy)
                    ChangedBits.set(headerLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        HashUtils.setKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    ChangedBits.set(headerModifier, composer, setModifier)
                    // The channel is uppercased with Kotlin's locale-independent uppercase(), so
                    // "web" shows as "WEB". A null or blank channel shows the dash placeholder
                    // instead.
                    val channel = order.channel.orEmpty().uppercase()
                    val channelLabel = if (channel.isBlank()) "\u2014" else channel
                    val semiBold = FontWeightValue.SemiBold
                    TextKt.text(
                        channelLabel, null, (composer.consume(SchemeLocals.LocalColorScheme) as ColorScheme).primary, 0L,
                        semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034
                    )
                    val gap = 8.dp
                    LayoutSpacers.spacer(Modifier.width(gap), composer)
                    val label = order.label
                    // The title falls back to orderRef when label is null or blank. If orderRef is
                    // also null, the title is an empty string.
                    val title = if (label.isNullOrBlank()) order.orderRef.orEmpty() else label
                    // The title takes weight 1.0, so it fills the row's free width and the total
                    // sits after it.
                    TextKt.text(
                        title, RowWeights.weight(modifier, 1.0f), 0L, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196608, 0, 131036
                    )
                    // Locale.US keeps a dot as the decimal separator whatever the device locale. A
                    // total of 3.5 prints as "3.50 JOD", and 12 prints as "12.00 JOD".
                    TextKt.text(
                        String.format(Locale.US, "%.2f", order.total) + " JOD", null, 0L, 0L, semiBold, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 196608, 0, 131038
                    )
                    // Closes the header row, so the lines that follow stack in the column.
                    composer.endNode()

                    // The replace group keeps the slot layout stable whether or not the optional
                    // contact line is emitted.
                    composer.startReplaceGroup(40014824)
                    if (!order.customerPhone.isNullOrBlank() || !order.address.isNullOrBlank()) {
                        // Only non-blank values are joined. A phone with a blank address shows
                        // just the phone, and if both are present they are joined with the
                        // separator. The outer check guarantees the list is never empty here.
                        val contacts = listOf(order.customerPhone, order.address).filter { !it.isNullOrBlank() }
                        TextKt.text(
                            contacts.joinToString(" \u00b7 "), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypeLocals.LocalTypography) as Typography).bodySmall, composer, 0, 0, 65534
                        )
                    }
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(40024475)
                    if (!order.customerName.isNullOrBlank()) {
                        // The order carries no note of its own: the customer's name is the line shown here.
                        val customerName = order.customerName
                        val customerNameStyle = (composer.consume(TypeLocals.LocalTypography) as Typography).bodySmall
                        // The customer name is drawn in bodySmall, in onSurface at 0.7 alpha.
                        TextKt.text(
                            customerName, null,
                            ColorUtils.withAlpha(0.7f, (composer.consume(SchemeLocals.LocalColorScheme) as ColorScheme).onSurface),
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, customerNameStyle, composer, 0, 0, 65530
                        )
                    }
                    composer.endReplaceGroup()

                    // The placed-at text is always shown, in labelSmall, and has no replace group
                    // because it never disappears.
                    val placedAt = order.whenText
                    // TypographyLocal is read again by the unmapped warning below.
                    val typographyLocal = TypeLocals.LocalTypography
                    TextKt.text(
                        placedAt, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyLocal) as Typography).labelSmall, composer, 0, 0, 65534
                    )

                    composer.startReplaceGroup(40033109)
                    // Only unmapped orders get this warning line, drawn in the scheme's error
                    // colour.
                    if (order.unmapped) {
                        TextKt.text(
                            PosUtils.stringResource(R.string.chan_unmapped, composer), null,
                            (composer.consume(SchemeLocals.LocalColorScheme) as ColorScheme).error, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, (composer.consume(typographyLocal) as Typography).bodySmall,
                            composer, 0, 0, 65530
                        )
                    }
                    composer.endReplaceGroup()

                    val sectionGap = 6.dp
                    LayoutSpacers.spacer(modifier.height(sectionGap), composer)

                    composer.startReplaceGroup(40040733)
                    // There is one text per order line. The loop sits in its own replace group
                    // because the number of lines varies between orders.
                    for (line in order.lines) {
                        val quantity = line.qty
                        // ToLong truncates toward zero, and comparing back shows whether qty has a
                        // fraction. A qty of 2.0 prints "2× name", and 1.5 prints "1.50× name".
                        val whole = quantity.toLong()
                        // Whole quantities are shown without decimals
                        TextKt.text(
                            (if (quantity == whole.toDouble()) whole.toString()
                            else String.format(Locale.US, "%.2f", quantity)) + "\u00d7 " + line.name,
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypeLocals.LocalTypography) as Typography).bodyMedium, composer, 0, 0, 65534
                        )
                    }
                    composer.endReplaceGroup()

                    // A 10dp spacer separates the item lines from the actions or status chips.
                    LayoutSpacers.spacer(modifier.height(10.dp), composer)

                    // IsPending chooses between two branches, each in a replace group with its own
                    // key. When the order's state flips, the old branch's slots are replaced
                    // rather than reused.
                    if (order.isPending) {
                        // Pending order: accept/reject buttons and reason field
                        composer.startReplaceGroup(1241473618)
                        // The actions row holds the accept and reject buttons and is top-aligned.
                        val actionsPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, top, composer, 0)
                        val actionsHash = composer.compoundKeyHash
                        val actionsLocals = composer.currentCompositionLocalMap
                        val actionsModifier = ComposedModifiers.materialize(modifier, composer)
                        val actionsFactory = UiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(actionsFactory)
                        } else {
                            composer.useNode()
                        }
                        ChangedBits.set(actionsPolicy, composer, UiNode.SetMeasurePolicy)
                        ChangedBits.set(actionsLocals, composer, UiNode.SetLocals)
                        val actionsKeyHash = UiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != actionsHash) {
                            HashUtils.setKeyHash(actionsHash, composer, actionsHash, actionsKeyHash)
                        }
                        ChangedBits.set(actionsModifier, composer, UiNode.SetModifier)

                        composer.startReplaceGroup(-1633490746)
                        // The accept callback captures the view model and the order. It is rebuilt
                        // if either instance changes.
                        val acceptChanged = composer.changedInstance(channelViewModel) or composer.changedInstance(order)
                        var onAccept = composer.rememberedValue()
                        if (acceptChanged || onAccept === empty) {
                            onAccept = OrderActionLambda(9, channelViewModel, order)
                            composer.updateRememberedValue(onAccept)
                        }
                        composer.endReplaceGroup()
                        // Both buttons take weight 1.0, so they split the row evenly around the
                        // 8dp gap spacer.
                        Buttons.button(
                            onAccept as () -> Unit, RowWeights.weight(modifier, 1.0f), false, null, null, null, null,
                            null, ComposableTokens.chanAcceptToken, composer, 805306368, 508
                        )
                        LayoutSpacers.spacer(Modifier.width(gap), composer)

                        composer.startReplaceGroup(-1746271574)
                        // Reject also keys on the reason state, because its callback captures that
                        // state along with the order.
                        val rejectChanged = composer.changedInstance(channelViewModel) or
                            composer.changedInstance(order) or composer.changed(reason)
                        var onReject = composer.rememberedValue()
                        if (rejectChanged || onReject === empty) {
                            onReject = ViewModelOperation(channelViewModel, order, reason, 5)
                            composer.updateRememberedValue(onReject)
                        }
                        composer.endReplaceGroup()
                        Buttons.outlinedButton(
                            onReject as () -> Unit, RowWeights.weight(modifier, 1.0f), false, null, null, null, null,
                            ComposableTokens.chanRejectActionToken, composer, 805306368, 508
                        )
                        // The actions row is closed before the reason field, so the field sits
                        // below the buttons in the column rather than inside the row.
                        composer.endNode()

                        // The reason state must hold a String, because a null or any other value
                        // makes this cast throw.
                        val reasonText = reason.value as String
                        // The field spans the full width, with 6dp above it, the same spacing the
                        // chips use.
                        val reasonModifier = modifier.fillMaxWidth().padding(top = sectionGap)
                        composer.startReplaceGroup(5004770)
                        // The change handler captures the reason state and is rebuilt only when
                        // that state object changes.
                        val reasonChanged = composer.changed(reason)
                        var onReasonChange = composer.rememberedValue()
                        if (reasonChanged || onReasonChange === empty) {
                            onReasonChange = TextInputHandler(reason, 17)
                            composer.updateRememberedValue(onReasonChange)
                        }
                        composer.endReplaceGroup()
                        TextFields.outlinedTextField(
                            reasonText, onReasonChange as (String) -> Unit, reasonModifier, false, null, null,
                            ComposableTokens.chanRejectToken, null, null, null, true, 0, 0, null, null, composer,
                            12583296, 12582912, 8257400
                        )
                        // Closes the pending branch's group. It must come after the row's endNode
                        // and the text field.
                        composer.endReplaceGroup()
                    } else {
                        // Other orders: status chips
                        composer.startReplaceGroup(1242281943)
                        // The chips row spaces its children 6dp apart and reuses the same node
                        // sequence as the other rows.
                        val chipsPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(sectionGap), top, composer, 6)
                        val chipsHash = composer.compoundKeyHash
                        val chipsLocals = composer.currentCompositionLocalMap
                        val chipsModifier = ComposedModifiers.materialize(modifier, composer)
                        val chipsFactory = UiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(chipsFactory)
                        } else {
                            composer.useNode()
                        }
                        ChangedBits.set(chipsPolicy, composer, UiNode.SetMeasurePolicy)
                        ChangedBits.set(chipsLocals, composer, UiNode.SetLocals)
                        val chipsKeyHash = UiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != chipsHash) {
                            HashUtils.setKeyHash(chipsHash, composer, chipsHash, chipsKeyHash)
                        }
                        ChangedBits.set(chipsModifier, composer, UiNode.SetModifier)

                        // The inner group wraps the chip loop, keeping these four chips' slots
                        // apart from the row setup.
                        composer.startReplaceGroup(1339195719)
                        // Only these four status codes get chips, shown in list order. An order
                        // whose status matches none of them shows all four unselected.
                        val statuses = listOf(
                            Pair("in_kitchen", R.string.chan_st_kitchen),
                            Pair("ready", R.string.chan_st_ready),
                            Pair("dispatched", R.string.chan_st_dispatched),
                            Pair("delivered", R.string.chan_st_delivered),
                        )
                        for (status in statuses) {
                            val code = status.first
                            val labelRes = status.second
                            // The status string must match exactly and is case-sensitive, so
                            // "Ready" would not select the "ready" chip.
                            val selected = order.status == code
                            composer.startReplaceGroup(-1746271574)
                            // Each chip's callback is keyed on the view model, the order and its
                            // code, and the code is the only key that differs between iterations.
                            val statusChanged = composer.changedInstance(channelViewModel) or
                                composer.changedInstance(order) or composer.changed(code)
                            var onStatus = composer.rememberedValue()
                            if (statusChanged || onStatus === empty) {
                                onStatus = ViewModelOperation(channelViewModel, order, code, 6)
                                composer.updateRememberedValue(onStatus)
                            }
                            composer.endReplaceGroup()
                            // The chip label is a remembered block built from the status string
                            // resource.
                            Chips.filterChip(
                                selected,
                                onStatus as () -> Unit,
                                ComposableBlocks.rememberBlock(-470020803, DimensionText(labelRes, 1), composer),
                                null, false, null, null, null, null, composer, 384
                            )
                        }
                        composer.endReplaceGroup()
                        // Closes the chips row. The next call closes the non-pending branch's
                        // group.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened at the start of the card. Every nested node
                    // must already be closed by this point.
                    composer.endNode()
                }
            }
        }
    }

    /**
     * This general constructor takes any mode. Its parameter order (subject, owner, holder)
     * differs from the internal constructor's (order, reason, viewModel), which fill subject,
     * holder and owner, so callers must match each argument to the slot their mode casts.
     */
    constructor(subject: Any?, owner: Any?, holder: Any?, mode: Int) {
        this.mode = mode
        this.subject = subject
        this.owner = owner
        this.holder = holder
    }
}
