/*
 * Bundles many unrelated one-argument callbacks into one class whose integer mode picks the branch
 * to run, with three captured values whose types depend on that mode. The branches cover lifecycle
 * callback registration, text field value syncing, highlight and paragraph drawing, drag target
 * search, focus search filtering, graphics layer setup, scroll consumption, child placement and
 * registry bookkeeping. Each call casts the captured values and p1 to the types its branch
 * expects, so a value of the wrong type fails with ClassCastException when invoked, not when
 * constructed. The captured fields are vals; branches change shared state only through the objects
 * they hold.
 */
package app.coroutines

import android.view.DragEvent
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * The mode decides how first, second and third are read; any mode outside 0 to 15, negative ones
 * included, runs the final registry branch.
 */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a mode 7 instance: start is the node that ends the search with false, owner supplies
     * the root that makes it throw, and onVisit decides for every other node.
     */
    constructor(
        start: h1.r_2,
        owner: androidx.compose.ui.focus.b_2,
        onVisit: (h1.r_2) -> Boolean
    ) : this(start, owner, onVisit, 7)

    /**
     * Builds a mode 15 instance that places the children in sequence, with box placed after the
     * others and state kept as third.
     */
    constructor(
        sequence: ArrayList<*>,
        box: z.l_2?,
        flag: Boolean,
        state: MutableState<Any?>
    ) : this(sequence, box, state, 15)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val dispatcher = first as b.j0_2
                val lifecycleOwner = second as androidx.lifecycle.t_2

                val callback = third as FlowWrapper
                // The callback is registered with dispatcher under lifecycleOwner before b0.s_2
                // runs, and the result of that call is what invoke returns.
                dispatcher.a(
                    lifecycleOwner,
                    callback
                )
                b0.s_2(
                    callback,
                    5
                )
            }

            // Same steps as mode 0, except that the callback is a Target2 and 6 is passed instead
            // of 5.
            1 -> {
                val dispatcher = first as b.j0_2
                val lifecycleOwner = second as androidx.lifecycle.t_2

                val callback = third as Target2
                dispatcher.a(
                    lifecycleOwner,
                    callback
                )
                b0.s_2(
                    callback,
                    6
                )
            }

            2 -> {
                val fieldValue = p1 as p2.y_2

                val valueState = second as MutableState<Any?>
                // The value state is updated on every call, even when the text has not changed.
                valueState.value = fieldValue
                val textState = third as MutableState<Any?>
                // This must be computed before textState is overwritten, because afterwards the
                // comparison would always be false. The callback fires only when the text differs.
                val isChanged = textState.value as String? != fieldValue.a.e

                val annotatedString = fieldValue.a
                textState.value = annotatedString.e

                if (isChanged) {
                    (first as (String) -> Unit).invoke(
                        annotatedString.e
                    )
                }
                Unit
            }

            3 -> {
                val drawScope = p1 as l1.d_2

                val fieldState = first as f0.v0_2

                val layoutProxy = fieldState.d()
                // While fieldState.d() is null nothing is drawn, and the branch still returns
                // Unit.
                if (layoutProxy != null) {
                    val selection = (second as p2.y_2).b

                    val offsetMapping = third as p2.r_2

                    val canvas = drawScope.E().c()

                    val selectionPreview = (fieldState.x.value as j2.h0_2).a
                    val deletionPreview = (fieldState.y.value as j2.h0_2).a
                    val textLayout = layoutProxy.a

                    val layoutInput = textLayout.a
                    val multiParagraph = textLayout.b
                    val highlightPaint = fieldState.v
                    val selectionColor = fieldState.w

                    // Only the first non-collapsed range is highlighted
                    when {
                        !j2.h0_2.b(selectionPreview) -> {
                            highlightPaint.f(selectionColor)

                            val start = offsetMapping.d(j2.h0_2.e(selectionPreview))
                            val end = offsetMapping.d(j2.h0_2.d(selectionPreview))

                            // A range whose ends map to the same offset draws no path, although
                            // the paint color has already been set.
                            if (start != end) {
                                val path = textLayout.j(start, end)
                                canvas.f(path, highlightPaint)
                            }
                        }

                        !j2.h0_2.b(deletionPreview) -> {
                            val textColor = layoutInput.b.b()
                            // A value of 16L yields no color, so baseColor falls back to
                            // j1.v_2.b.
                            val specifiedColor = if (textColor != 16L) j1.v_2(textColor) else null
                            val baseColor = specifiedColor?.a ?: j1.v_2.b

                            // The highlight uses baseColor with its d component multiplied by
                            // 0.2.
                            highlightPaint.f(
                                j1.v_2.b(
                                    j1.v_2.d(baseColor) * 0.2f,
                                    baseColor
                                )
                            )

                            val start = offsetMapping.d(j2.h0_2.e(deletionPreview))
                            val end = offsetMapping.d(j2.h0_2.d(deletionPreview))

                            if (start != end) {
                                val path = textLayout.j(start, end)
                                canvas.f(path, highlightPaint)
                            }
                        }

                        // The field's own selection is drawn only when both preview ranges count
                        // as collapsed.
                        !j2.h0_2.b(selection) -> {
                            highlightPaint.f(selectionColor)
                            val start = offsetMapping.d(j2.h0_2.e(selection))
                            val end = offsetMapping.d(j2.h0_2.d(selection))

                            if (start != end) {
                                val path = textLayout.j(start, end)
                                canvas.f(path, highlightPaint)
                            }
                        }
                    }

                    val packedSize = textLayout.c
                    // textLayout.c packs two ints. The upper 32 bits are compared with
                    // multiParagraph.d and the lower 32 bits with multiParagraph.e.
                    val width = (packedSize shr 32).toInt().toFloat()

                    val paragraphsWidth = multiParagraph.d
                    // Clip to the layout size when the text does not fit
                    val needsClipping =
                        (width < paragraphsWidth || multiParagraph.c ||
                            (packedSize and 0xFFFFFFFFL).toInt() < multiParagraph.e) && layoutInput.f != 3

                    // For example, a packedSize of (100 shl 32) or 40 gives width 100 and height
                    // 40; a multiParagraph.d of 120 then makes width too small, so clipping
                    // applies unless layoutInput.f equals 3.
                    if (needsClipping) {
                        val clipBounds = h6.j0_2.k(
                            0L,
                            w9.l_2.g((packedSize shr 32).toInt(), (packedSize and 0xFFFFFFFFL).toInt())
                        )
                        // This canvas.n() is paired with the canvas.m() in the finally block,
                        // which runs even when drawing throws.
                        canvas.n()
                        j1.s_2.b(canvas, clipBounds)
                    }

                    val spanStyle = layoutInput.b.a

                    val foreground = spanStyle.a
                    // Missing decoration, shadow and draw style fall back to fixed defaults, so
                    // the draw calls below never receive null for them.
                    val decoration = spanStyle.m ?: u2.j.b
                    val shadow = spanStyle.n ?: j1.n0_2.d
                    val drawStyle: l1.e_2 = spanStyle.p ?: l1.g_2.a

                    try {
                        val brush = foreground.c()
                        val unspecified = u2.l_2.a
                        // A non-null brush draws all paragraphs in one call, with the foreground
                        // alpha or 1.0f when foreground is the unspecified instance; otherwise
                        // lines are drawn one by one with a solid color.
                        if (brush != null) {
                            j2.n_2.g(
                                multiParagraph,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.a() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.b() else j1.v_2.b
                            canvas.n()
                            val lines = multiParagraph.h
                            // Each line is drawn, then the canvas is shifted down by that line's
                            // b(). The surrounding n() and m() undo the accumulated shifts.
                            for (index in 0 until lines.size) {
                                val line = lines.get(index) as j2.p_2
                                line.a.f(canvas, color, shadow, decoration, drawStyle)
                                canvas.j(0.0f, line.a.b())
                            }
                            canvas.m()
                        }
                    } finally {
                        if (needsClipping) canvas.m()
                    }
                }
                Unit
            }

            4 -> {
                val items = p1 as List<Any?>
                val transformer = first as m5.o_2
                val handler = second as (Any?) -> Unit

                // third is a shared reference cell, so the request read here is whatever was
                // stored there at call time and may be null.
                val inputRequest = (third as Ref.ObjectRef<*>).element as p2.d0_2?
                val transformed = transformer.p(items)
                // The previous request is told about the update before the handler receives it.
                inputRequest?.a(null, transformed)
                handler.invoke(transformed)
                Unit
            }

            5 -> {
                val dragAndDropNode = p1 as a2.x1
                val target = dragAndDropNode as f1.f_2

                // The manager is reached through the node held in second, and its b collection
                // lists the nodes that may be tested.
                val dragListener =
                    (a2.f_2.w(second as f1.f_2) as b2.x_2).dragAndDropManager as b2.v1_2
                // Nodes not in that collection are skipped and traversal continues.
                if (dragListener.b.contains(target)) {
                    val dragEvent = (third as a0.h0_2).f as DragEvent
                    // When b5.f_2.h accepts target at the event position, the node is stored in
                    // the ref held by first and traversal stops, so that ref ends up holding the
                    // first accepted node.
                    if (b5.f_2.h(target, t4.s_2.f(dragEvent.x, dragEvent.y))) {
                        (first as Ref.ObjectRef<Any?>).element = dragAndDropNode
                        return TraverseDescendantsAction.CancelTraversal
                    }
                }
                TraverseDescendantsAction.ContinueTraversal
            }

            6 -> {
                val entries = first as SnapshotStateList<Any?>
                val entry = second as NavBackStackEntry
                // The entry is added before f4.k_2 runs, so that call sees a list that already
                // contains it.
                entries.add(entry)
                val owner = third as f4.o_2
                f4.k_2(owner, entry, entries, 0)
            }

            7 -> {
                val node = p1 as h1.r_2
                // Reaching the start node returns false and reaching the owner's root f throws
                // IllegalStateException; any other node gets the onVisit result, which must be a
                // Boolean.
                if (node == first) {
                    false
                } else if (node == (second as androidx.compose.ui.focus.b_2).f) {
                    throw IllegalStateException("Focus search landed at the root.")
                } else {
                    val onVisit = third as (Any?) -> Any?
                    onVisit.invoke(node) as Boolean
                }
            }

            8 -> {
                val entries = first as SnapshotStateList<Any?>
                val handler = third as r.i_2
                f4.k_2(entries, second, handler)
            }

            9 -> {
                val layerScope = p1 as j1.m0_2
                val scale = second as State<Any?>?
                val alpha = first as State<Any?>?
                layerScope.b(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                layerScope.f(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layerScope.g(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val originState = third as State<Any?>?
                layerScope.m(if (originState != null) (originState.value as j1.r0_2).a else j1.r0_2.b)
                Unit
            }

            10 -> {
                val enterExitState = p1 as EnterExitState
                val exitTransition = third as r.b0_2
                // Ordinals 0 and 2 read exitTransition.a but yield null, so the result falls back to
                // j1.r0_2.b. Only ordinal 1 uses first.
                val origin = when (enterExitState.ordinal) {
                    0 -> {
                        exitTransition.a
                        null
                    }

                    1 -> first as j1.r0_2?

                    2 -> {
                        exitTransition.a
                        null
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // The result is rebuilt from origin's a, so a null first at ordinal 1 also falls
                // back to j1.r0_2.b.
                j1.r0_2(origin?.a ?: j1.r0_2.b)
            }

            11 -> {
                val animationScope = p1 as s.i_2
                val animatable = first as s.c_2
                // s.d_2.m runs before the result is computed, so s.c_2.a sees the scope as that
                // call left it.
                s.d_2.m(animationScope, animatable.c)

                val valueState = animationScope.e
                val result = s.c_2.a(
                    animatable,
                    valueState.value
                )

                // Only a changed result is written back: the animatable and the end state both get
                // it, the scope's i flag is cleared, its d callback runs and the BooleanRef in
                // third becomes true; an unchanged result leaves all of these as they were.
                if (result != valueState.value) {
                    animatable.c.f.value = result

                    val endState = (second as s.k_2)
                    endState.f.value = result
                    animationScope.i.value = false
                    (animationScope.d as () -> Any?).invoke()
                    (third as Ref.BooleanRef).element = true
                }
                Unit
            }

            12 -> {
                val delta = (p1 as Number).toFloat()

                val scrollPane = first as v.i_2
                // sign flips the delta before conversion and is applied again to the consumed
                // amount, so both are compared in the same direction. With t false, a delta of 5
                // is sent as -5, and a consumed offset of -5 comes back as 5.
                val sign = if (scrollPane.t) 1.0f else -1.0f

                val conversions = scrollPane.s
                val deltaOffset = conversions.d(conversions.g(sign * delta))

                val scrollingLogic = (third as v.c1_2).a
                val scope = scrollingLogic.h
                val consumedOffset = v.e1_2.a(
                    scrollingLogic,
                    scope,
                    deltaOffset,
                    1
                )

                val consumed = conversions.f(conversions.d(consumedOffset)) * sign

                // The job is cancelled when less was consumed than requested, by absolute value.
                // For example, delta = 10 with consumed = 6 cancels, while consumed = -10 does not.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (second as Job).cancel(
                        "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")"
                    )
                }
                Unit
            }

            13 -> {
                val placeable = second as y1.m0_2

                val placementScope = p1 as y1.l0

                val measureScope: Density = third as MeasureScope
                val offsetNode = first as y.w0_2

                // Both branches convert r and s through measureScope.M first; v only chooses
                // between y1.l0.f and y1.l0.d for the placement.
                if (offsetNode.v) {
                    y1.l0.f(
                        placementScope,
                        placeable,
                        measureScope.M(offsetNode.r),
                        measureScope.M(offsetNode.s)
                    )
                } else {
                    y1.l0.d(
                        placementScope,
                        placeable,
                        measureScope.M(offsetNode.r),
                        measureScope.M(offsetNode.s)
                    )
                }
                Unit
            }

            14 -> {
                val placementScope = p1 as y1.l0
                val placeable = first as y1.m0_2

                val measureScope = second as MeasureScope
                val paddingNode = third as y.z0_2

                // The horizontal amount asks paddingNode.r for a value under the current layout
                // direction, so it can differ between left-to-right and right-to-left layouts,
                // while the vertical amount from r.b() does not depend on direction.
                y1.l0.d(
                    placementScope,
                    placeable,
                    measureScope.M(
                        paddingNode.r.d(
                            measureScope.layoutDirection
                        )
                    ),
                    measureScope.M(
                        paddingNode.r.b()
                    )
                )
                Unit
            }

            15 -> {
                val placementScope = p1 as y1.l0

                val sequence = first as ArrayList<*>
                val box = second as z.l_2?

                // The given child is placed last
                for (i in 0 until sequence.size) {
                    val item = sequence.get(i) as z.l_2

                    if (item !== box) {
                        item.g(placementScope)
                    }
                }

                if (box != null) {
                    box.g(placementScope)
                }
                val state = third as MutableState<Any?>
                state.value
                Unit
            }

            else -> {
                // Registry branch, reached by every mode not handled above.
                val registryHolder = third as z0.f_2

                val stateHolder = first as z0.g_2

                val registries = stateHolder.b
                val key = second
                // A duplicate key throws IllegalArgumentException before either map changes;
                // otherwise the key is removed from stateHolder.a and then mapped to
                // registryHolder in stateHolder.b.
                require(
                    !registries.containsKey(key)
                ) { "Key $key was used multiple times " }
                stateHolder.a.remove(
                    key
                )

                registries.put(key, registryHolder)
                // f4.k_2 runs only after the new entry has been stored.
                f4.k_2(registryHolder, stateHolder, key, 2)
            }
        }
    }
}
