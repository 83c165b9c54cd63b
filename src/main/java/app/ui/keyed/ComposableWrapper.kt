/*
 * Invokes a stored ComposableLambda in one of several ways chosen by `mode`: through
 * ScreenContent.contentScreen, through Containers.container, inside a column layout node it emits
 * itself, or directly with a content scope. Both constructors only record the mode and the lambda;
 * their marker argument just gives each overload its own signature and is not kept. Modes 0 and 1
 * always delegate. Every other mode first runs the Compose skip check, so a group whose inputs
 * have not changed is skipped instead of re-running the body.
 */
package app.ui.keyed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import layout.ColumnLayouts
import layout.ColumnScopeValue
import layout.ContentScopeValue
import material.Containers
import node.NodeUpdaters
import runtime.RuntimeHelpers
import screens.ScreenContent
import ui.Modifiers
import util.KeyHashes

/**
 * A two-argument composable wrapper around a ComposableLambda. `mode` picks whether it calls a
 * screen or container, emits a column, or just invokes the body.
 */
class ComposableWrapper : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * In invoke, 0 selects the screen call and 1 the container call. Both 2 and 3 emit a column
     * node, and any other value calls the body directly with ContentScopeValue.
     */
    val mode: Int
    val branch: ComposableLambda

    /**
     * The Byte marker exists only so this overload's signature differs from the Int one below.
     */
    constructor(branch: ComposableLambda, mode: Int, marker: Byte) : super(2) {
        this.mode = mode
        this.branch = branch
    }

    constructor(branch: ComposableLambda, marker: Int, mode: Int) : super(2) {
        this.mode = mode
        when (mode) {
            1 -> {
                Containers.defaultSize
                Containers.defaultSize
                this.branch = branch
            }
            else -> this.branch = branch
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        return when (mode) {
            0 -> {
                (p2 as Number).toInt()
                // The caller's Int is cast and dropped; contentScreen receives a fixed value run
                // through updateChangedFlags instead.
                ScreenContent.contentScreen(branch, composer, RuntimeHelpers.updateChangedFlags(7))
                Unit
            }
            1 -> {
                (p2 as Number).toInt()
                Containers.defaultSize
                Containers.defaultSize
                Containers.container(branch, composer, RuntimeHelpers.updateChangedFlags(439))
                Unit
            }
            2 -> {
                // This is the usual Compose skip test on the changed flags. For example, p2 = 6
                // gives 6 and 3 = 2, so when the composer is skipping, the whole group is skipped.
                // With p2 = 7 the result is 3, and the column is composed.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Top arrangement with Start alignment gives the measure policy of a plain
                    // vertical column.
                    val policy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // emit the layout node and apply its updaters
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(Modifier, composer)
                    val create = NodeUpdaters.create
                    // When inserting, the node is built from the create factory; otherwise the
                    // node already in this slot is reused. In both cases endNode must close it
                    // after the children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.applySetter(policy, composer, NodeUpdaters.setMeasurePolicy)
                    RuntimeHelpers.applySetter(locals, composer, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs, which avoids rewriting an unchanged hash on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.applySetter(materialized, composer, NodeUpdaters.setModifier)
                    // The children are composed between startReusableNode and endNode, so they
                    // attach under this column node, and 6 is passed as their flags.
                    branch.invoke(ColumnScopeValue, composer, 6)
                    composer.endNode()
                }
                Unit
            }
            3 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Mode 3 follows exactly the same path as mode 2.
                    val policy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // emit the layout node and apply its updaters
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(Modifier, composer)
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
                    branch.invoke(ColumnScopeValue, composer, 6)
                    composer.endNode()
                }
                Unit
            }
            else -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No node is emitted here: the body is composed straight into the caller's
                    // group with ContentScopeValue as its receiver.
                    branch.invoke(ContentScopeValue, composer, 6)
                }
                Unit
            }
        }
    }
}
