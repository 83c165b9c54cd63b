/*
 * Dispatches one two-argument function onto many behaviours chosen by `branch`; each behaviour
 * reads its inputs from the untyped state and content fields through casts. Most branches are
 * composable bodies that receive (Composer, changed flags). Branches 1 and 20 are subcompose
 * measure blocks that receive a scope and packed constraints, branch 8 is an equality test on two
 * entries, and branch 18 handles a drag from a pointer change and a position. Several branches
 * emit a layout node themselves: they start a reusable node, apply the measure policy, locals, key
 * hash and modifier setters, compose the children and end the node. ContentCache builds branch 0,
 * and branch 20 builds branch 19 for its own subcomposition.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.keyed

import actions.ContentAction
import actions.DisposeAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayers
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import changes.Operations
import composable.Lambdas
import geometry.Position
import gestures.DragDelta
import gestures.DragNode
import items.ItemContents
import items.StateHolders
import kotlin.jvm.internal.Lambda
import lambdas.PaddingLambda
import lambdas.SheetLambda
import layout.ConstrainedScope
import layout.InsetDefaults
import layout.PaddingSource
import layout.RowLayouts
import layout.RowScopeValue
import layout.Spacers
import material.BarDefaults
import material.IndicatorColors
import material.IndicatorLayer
import material.Shapes
import material.TextStyles
import material.TypeScale
import measure.MultiMeasurePolicy
import measure.ReusableHost
import measure.SubcomposeScope
import navcompose.ComposeDestination
import navcompose.DestinationHolder
import node.NodeUpdaters
import platform.OwnerView
import popup.PopupBlocks
import popup.PopupContent
import popup.PopupHost
import popup.PopupMeasurePolicy
import popup.PositionCallback
import properties.SemanticsBlocks
import runtime.Effects
import runtime.RuntimeHelpers
import screens.ScreenContent
import sheets.SheetRenderer
import sheets.SheetState
import sheets.Sheets
import stateproviders.Providers
import tokens.Metrics
import ui.ModifierChain
import ui.Modifiers
import units.LayoutConstraints
import util.Entry
import util.KeyHashes
import util.KeyedEntry
import widgets.Widgets

/**
 * What state and content hold depends entirely on branch. If a value does not match the cast that
 * its branch performs, invoke throws ClassCastException.
 */
class ComposeLambda(
    val branch: Int,
    val state: Any?,
    val content: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The marker is discarded; it only gives this four-argument form a signature distinct from the
     * primary constructor.
     */
    constructor(marker: Int, branch: Int, state: Any?, content: Any?) : this(branch, state, content)

    /**
     * Shortcut that always produces branch 17, which wraps the action in a sheet.
     */
    constructor(sheetState: SheetState, action: ContentAction) : this(17, sheetState, action)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the sentinel returned by rememberedValue for a slot that has never
        // been written. Branches 0, 12 and the popup branch compare against it to create their
        // remembered object on first composition.
        val empty = Composer.Empty
        return when (branch) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val contentCache = state as ContentCache
                val cached = content as CachedContent
                // Standard Compose skip test: when (changed and 3) == 2 and the composer is
                // skipping, the item group is skipped without recomposing.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The provider is called again on each composition, so index lookups always
                    // run against the current item list, not the one in place when the lambda was
                    // created.
                    val itemProvider = contentCache.provider.invoke() as ItemProvider
                    var index = cached.index
                    val key = cached.key
                    // the item may have moved; look its index up again by key
                    if (index >= itemProvider.itemCount() || itemProvider.keyAt(index) != key) {
                        index = itemProvider.indexOf(key)
                        if (index != -1) {
                            cached.index = index
                        }
                    }
                    // The present and absent cases use replace groups with different keys, so that
                    // an item disappearing does not reuse the slot data of the composed item.
                    if (index != -1) {
                        composer.startReplaceGroup(-660479623)
                        ItemContents.skippableItem(itemProvider, contentCache.slots, index, cached.key, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-660272047)
                        composer.endReplaceGroup()
                    }
                    // The DisposeAction is remembered and rebuilt only when the cached instance
                    // changes, as reported by changedInstance.
                    val changedCache = composer.changedInstance(cached)
                    var effect = composer.rememberedValue()
                    if (changedCache || effect === empty) {
                        effect = DisposeAction(cached, 6)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is keyed on the item key. When that key changes, the previous
                    // effect is disposed and a new one starts with the remembered action.
                    Effects.disposableEffect(key, effect as Function1<Any?, Any?>, composer)
                }
                Unit
            }
            1 -> {
                val scope = p1 as SubcomposeScope
                // The packed constraints are unwrapped and rebuilt as LayoutConstraints for
                // content, which is expected to return a MeasureResult for this subcompose pass.
                val constraints = (p2 as LayoutConstraints).packedValue
                val measureScope = ItemMeasureScope(state as ContentCache, scope)
                (content as Function2<Any?, Any?, Any?>).invoke(measureScope, LayoutConstraints(constraints)) as MeasureResult
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val holderScope = state as HolderScope
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = StateHolders.rememberHolder(composer)
                    // The remembered holder is stored in the scope before content runs, so content
                    // invoked with holderScope already sees the current holder.
                    holderScope.holder.value = holder
                    (content as ComposableLambda).invoke(holderScope, composer, 0)
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The caller's flags are dropped; the composition locals of the OwnerView in state
                // are provided around content with a fixed flag value.
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
                    state as OwnerView,
                    content as Function2<Any?, Any?, Any?>,
                    composer,
                    RuntimeHelpers.updateChangedFlags(1)
                )
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (state as DestinationHolder).content.invoke(content as NavBackStackEntry, composer, 0)
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // state is the item list and content the collection passed alongside it; both go
                // to ScreenContent.itemsScreen unchanged.
                ScreenContent.itemsScreen(state as List<*>, content as Collection<*>, composer, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The SaveableStateHolder in state is provided to the ComposableLambda in
                    // content through Providers.provide.
                    Providers.provide(state as SaveableStateHolder, content as ComposableLambda, composer, 0)
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val entry = state as NavBackStackEntry
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val destination = entry.destination
                    (destination as ComposeDestination).content.invoke(content as AnimatedContentScope, entry, composer, 0)
                }
                Unit
            }
            8 -> {
                val first = p1 as Entry
                val second = p2 as Entry
                // Returns a Boolean instead of Unit: true only when p1 equals state and p2 equals
                // content, compared with Entry equality.
                first == state as KeyedEntry && second == content as KeyedEntry
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a button-like row: minimum size from ButtonDefaults, inner padding
                    // from state, and children centred on both axes.
                    val modifier = Modifier
                        .defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)
                        .padding(state as PaddingValues)
                    val arrangement = Arrangement.Center
                    val alignment = Alignment.CenterVertically
                    val body = content as Function3<Any?, Any?, Any?, Any?>
                    // 54 is passed to RowLayouts.measurePolicy as its flags, alongside the centred
                    // arrangement and vertical alignment chosen above.
                    val policy = RowLayouts.measurePolicy(arrangement, alignment, composer, 54)
                    // emit the layout node and apply its updaters
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(modifier, composer)
                    val create = NodeUpdaters.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.applySetter(policy, composer, NodeUpdaters.setMeasurePolicy)
                    RuntimeHelpers.applySetter(locals, composer, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.applySetter(materialized, composer, NodeUpdaters.setModifier)
                    // The body from content is composed inside the node as a row scope, with 6 as
                    // its flags.
                    body.invoke(RowScopeValue, composer, 6)
                    composer.endNode()
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextStyles.provide((state as TypeScale).textStyle, content as ComposableLambda, composer, 0)
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a full-width bar. Padding comes from the PaddingSource through a
                    // PaddingLambda, the minimum height from BarDefaults, and the node is marked
                    // with the container semantics block.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val padding = state as PaddingSource
                    InsetDefaults.insets
                    val decorated = Modifiers.decorate(modifier, PaddingLambda(padding, 6))
                        .defaultMinSize(Dp.Unspecified, BarDefaults.minHeight.dp)
                        .semantics(false, SemanticsBlocks.containerBlock)
                    Arrangement.Start
                    val spacing = BarDefaults.itemSpacing
                    // The children are spaced by BarDefaults.itemSpacing and centred vertically.
                    val arrangement = Arrangement.spacedBy(spacing)
                    val alignment = Alignment.CenterVertically
                    val body = content as ComposableLambda
                    val policy = RowLayouts.measurePolicy(arrangement, alignment, composer, 54)
                    // emit the layout node and apply its updaters
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(decorated, composer)
                    val create = NodeUpdaters.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.applySetter(policy, composer, NodeUpdaters.setMeasurePolicy)
                    RuntimeHelpers.applySetter(locals, composer, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.applySetter(materialized, composer, NodeUpdaters.setModifier)
                    body.invoke(RowScopeValue, composer, 6)
                    composer.endNode()
                }
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val indicatorState = state as State<Any?>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The "indicator" layout id lets the parent's measure policy find this spacer
                    // among its measurables by id.
                    val modifier = Modifier.layoutId("indicator")
                    // The IndicatorLayer block is remembered and recreated only when
                    // composer.changed reports a different indicatorState. The layer then reads
                    // the state from inside the graphics layer.
                    val changedState = composer.changed(indicatorState)
                    var block = composer.rememberedValue()
                    if (changedState || block === empty) {
                        block = IndicatorLayer(indicatorState, 0)
                        composer.updateRememberedValue(block)
                    }
                    val layered = GraphicsLayers.layer(modifier, block as Function1<Any?, Any?>)
                    val color = (content as IndicatorColors).color
                    Metrics.height
                    // The spacer draws the indicator colour as a background clipped to
                    // Shapes.shape(5) and carries the layered modifier.
                    Spacers.spacer(layered.background(Color(color.toULong()), Shapes.shape(5, composer)), composer, 0)
                }
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The TextStyle in state is provided to the body in content with fixed flags; the
                // caller's flags are not used.
                TextStyles.provide(state as TextStyle, content as ComposableLambda, composer, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Widgets.render receives the modifier chain and the one-argument content function
                // with fixed flags.
                Widgets.render(state as ModifierChain, content as Function1<Any?, Any?>, composer, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (state as SheetRenderer).render(content as SheetState, composer, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Renders the sheet for the SheetState with the body taken as is from content; the
                // flags passed are fixed.
                Sheets.sheet(state as SheetState, content as ComposableLambda, composer, RuntimeHelpers.updateChangedFlags(385))
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheetState = state as SheetState
                    // Unlike branch 16, the body here is built from a SheetLambda over the action
                    // and sheet state, obtained through Lambdas.rememberLambda, and flag 384 is
                    // passed unchanged.
                    Sheets.sheet(
                        sheetState,
                        Lambdas.rememberLambda(1156688164, SheetLambda(4, content as ContentAction, sheetState), composer),
                        composer,
                        384
                    )
                }
                Unit
            }
            18 -> {
                val change = p1 as PointerInputChange
                val position = (p2 as Position).packed
                (state as VelocityTracker).addPointerInputChange(change)
                // The velocity tracker records the change first. The packed position is then sent
                // as a DragDelta to the DragNode's events, but only when events is non-null.
                val events = (content as DragNode).events
                events?.trySend(DragDelta(position))
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (state as ComposableLambda).invoke(content as ConstrainedScope, composer, 0)
                }
                Unit
            }
            20 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as LayoutConstraints).packedValue
                // ConstrainedScope pairs the subcompose scope with these constraints. Branch 19
                // then composes content with it as receiver, so the content can read the
                // constraints it is measured under.
                val constrainedScope = ConstrainedScope(scope, constraints)
                val inner = ComposeLambda(19, content as ComposableLambda, constrainedScope)
                // Subcomposing with Unit as the slot id reuses the same slot on every measure
                // pass. The measurables produced are then measured by the MultiMeasurePolicy in
                // state.
                val measurables = scope.subcompose(Unit, composableLambdaInstance(-1945019079, true, inner))
                (state as MultiMeasurePolicy).measure(scope, measurables, constraints)
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The host's active flag decides whether the body is composed or its previous
                    // content is deactivated.
                    val active = (state as ReusableHost).active.value as Boolean
                    val body = content as Function2<Any?, Any?, Any?>
                    // Opens a reusable group with active as its data key. The group is closed by
                    // the second endReplaceGroup below.
                    composer.startReusableGroup(207, active)
                    // Records whether active differs from the last composition. The inactive path
                    // uses this to choose between a plain skip and a deactivation.
                    val changedActive = composer.changed(active)
                    composer.startReplaceGroup(-869707859)
                    if (active) {
                        body.invoke(composer, 0)
                    } else {
                        // inactive content: deactivate the rest of the group instead of composing it
                        if (composer.expectedNodeCount != 0) {
                            // Deactivation must start before any node of this group has been
                            // emitted, otherwise composition aborts with an error.
                            RuntimeHelpers.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // While inserting there is no earlier content to deactivate, so nothing is
                        // done.
                        if (!composer.inserting) {
                            if (!changedActive) {
                                // If the group was already inactive last time, the reader simply
                                // skips over the old content.
                                composer.skipReaderToGroupEnd()
                            } else {
                                // On becoming inactive, pending changes are flushed and a
                                // deactivate operation is pushed. Invalidations in [currentGroup,
                                // currentEnd) are removed so the hidden content is not recomposed,
                                // and then the group is skipped.
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val changes = composer.changeList
                                changes.flushPending(false)
                                changes.operations.stack.push(Operations.deactivate)
                                RuntimeHelpers.removeRange(composer.invalidations, start, end)
                                composer.reader.skipGroup()
                            }
                        }
                    }
                    composer.endReplaceGroup()
                    // Reuse ends once the reader's parent is the group where reuse began. Clearing
                    // reusingGroup and the reusing flag stops later groups from being treated as
                    // reused.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    // Closes the reusable group opened at startReusableGroup above.
                    composer.endReplaceGroup()
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val popup = state as PopupHost
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tags the popup node with the semantics block from PopupBlocks.
                    val modifier = Modifier.semantics(false, PopupBlocks.semanticsBlock)
                    // The position callback is remembered and rebuilt only when a different
                    // PopupHost instance arrives.
                    val changedPopup = composer.changedInstance(popup)
                    var callback = composer.rememberedValue()
                    if (changedPopup || callback === empty) {
                        callback = PositionCallback(popup, 1)
                        composer.updateRememberedValue(callback)
                    }
                    // Each size change of the popup node is passed to the remembered callback,
                    // which is how the host learns the popup's measured size.
                    val positioned = modifier.onSizeChanged { (callback as Function1<Any?, Any?>).invoke(it) }
                    // Example: while canCalculatePosition is false, alpha is 0 and the node is
                    // wrapped in an alpha-0 layer, so it is measured but invisible. Once
                    // canCalculatePosition is true, alpha is 1 and no layer is added.
                    val alpha = if (popup.canCalculatePosition) {
                        1.0f
                    } else {
                        0.0f
                    }
                    val faded = if (alpha != 1.0f) GraphicsLayers.layerWithAlpha(positioned, alpha, 0.0f, null, true, 126971)
                    else positioned
                    // The popup body is a remembered PopupContent over the MutableState from
                    // content, invoked below with flags 6.
                    val body = Lambdas.rememberLambda(606497925, PopupContent(content as MutableState<Any?>, 2), composer)
                    // PopupMeasurePolicy is used as is; it is not created or remembered per
                    // composition.
                    val policy = PopupMeasurePolicy
                    // emit the layout node and apply its updaters
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(faded, composer)
                    val create = NodeUpdaters.create
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.applySetter(policy, composer, NodeUpdaters.setMeasurePolicy)
                    RuntimeHelpers.applySetter(locals, composer, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.applySetter(materialized, composer, NodeUpdaters.setModifier)
                    body.invoke(composer, 6)
                    composer.endNode()
                }
                Unit
            }
        }
    }
}
