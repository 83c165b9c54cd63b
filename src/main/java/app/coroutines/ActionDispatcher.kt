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
 * Each mode reads first, second and third as different types, and the constructors below fix the
 * layout for modes 7 and 15.
 */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(
        start: h1.r_2,
        owner: androidx.compose.ui.focus.b_2,
        onVisit: (h1.r_2) -> Boolean
    ) : this(start, owner, onVisit, 7)

    /**
     * The flag argument is not stored. The state goes into third, where mode 15 reads it.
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
                val receiptBinder = first as b.j0_2
                val entry = second as androidx.lifecycle.t_2

                val orderFortyServicesInventoriesBuilder = third as FlowWrapper
                receiptBinder.a(
                    entry,
                    orderFortyServicesInventoriesBuilder
                )
                b0.s_2(
                    orderFortyServicesInventoriesBuilder,
                    5
                )
            }

            1 -> {
                val entry = first as b.j0_2
                val pageItem = second as androidx.lifecycle.t_2

                val orderFortyServicesInsuranceBuilder = third as Target2
                entry.a(
                    pageItem,
                    orderFortyServicesInsuranceBuilder
                )
                b0.s_2(
                    orderFortyServicesInsuranceBuilder,
                    6
                )
            }

            2 -> {
                val fieldValue = p1 as p2.y_2

                val state = second as MutableState<Any?>
                state.value = fieldValue
                val state2 = third as MutableState<Any?>
                // This must be computed before state2 is overwritten, because afterwards the
                // comparison would always be false. The callback fires only when the text differs.
                val isChanged = state2.value as String? != fieldValue.a.e

                val annotatedString = fieldValue.a
                state2.value = annotatedString.e

                if (isChanged) {
                    (first as (String) -> Unit).invoke(
                        annotatedString.e
                    )
                }
                Unit
            }

            3 -> {
                val host = p1 as l1.d_2

                val host0 = first as f0.v0_2

                val buildingModalHandler = host0.d()
                if (buildingModalHandler != null) {
                    val value = (second as p2.y_2).b

                    val interestRatesPDFAdContainer = third as p2.r_2

                    val event = host.E().c()

                    val focused = (host0.x.value as j2.h0_2).a
                    val pressed = (host0.y.value as j2.h0_2).a
                    val positional = buildingModalHandler.a

                    val offsetMapping = positional.a
                    val layoutResult = positional.b
                    val windowInfo = host0.v
                    val constraints = host0.w

                    // Only the first non-collapsed range is highlighted
                    when {
                        !j2.h0_2.b(focused) -> {
                            windowInfo.f(constraints)

                            val limitRange = interestRatesPDFAdContainer.d(j2.h0_2.e(focused))
                            val offsetBegin = interestRatesPDFAdContainer.d(j2.h0_2.d(focused))

                            // If both ends map to the same offset, nothing is drawn, even when the
                            // original range was not collapsed.
                            if (limitRange != offsetBegin) {
                                val ad = positional.j(limitRange, offsetBegin)
                                event.f(ad, windowInfo)
                            }
                        }

                        !j2.h0_2.b(pressed) -> {
                            val borderSize = offsetMapping.b.b()
                            // A value of 16L yields no color, so colorSecondary falls back to
                            // j1.v_2.b.
                            val bgColor = if (borderSize != 16L) j1.v_2(borderSize) else null
                            val colorSecondary = bgColor?.a ?: j1.v_2.b

                            // The highlight uses colorSecondary with its d component multiplied by
                            // 0.2.
                            windowInfo.f(
                                j1.v_2.b(
                                    j1.v_2.d(colorSecondary) * 0.2f,
                                    colorSecondary
                                )
                            )

                            val textStr = interestRatesPDFAdContainer.d(j2.h0_2.e(pressed))
                            val textEnd = interestRatesPDFAdContainer.d(j2.h0_2.d(pressed))

                            if (textStr != textEnd) {
                                val ad = positional.j(textStr, textEnd)
                                event.f(ad, windowInfo)
                            }
                        }

                        !j2.h0_2.b(value) -> {
                            windowInfo.f(constraints)
                            val start = interestRatesPDFAdContainer.d(j2.h0_2.e(value))
                            val end = interestRatesPDFAdContainer.d(j2.h0_2.d(value))

                            if (start != end) {
                                val ad = positional.j(start, end)
                                event.f(ad, windowInfo)
                            }
                        }
                    }

                    val packedValue = positional.c
                    // positional.c packs two ints. The upper 32 bits are compared with
                    // layoutResult.d and the lower 32 bits with layoutResult.e.
                    val isSelecting = (packedValue shr 32).toInt().toFloat()

                    val scrollState2 = layoutResult.d
                    // Clip to the layout size when the text does not fit
                    val isSelectingTop =
                        (isSelecting < scrollState2 || layoutResult.c ||
                            (packedValue and 0xFFFFFFFFL).toInt() < layoutResult.e) && offsetMapping.f != 3

                    if (isSelectingTop) {
                        val size = h6.j0_2.k(
                            0L,
                            w9.l_2.g((packedValue shr 32).toInt(), (packedValue and 0xFFFFFFFFL).toInt())
                        )
                        // This n() is matched by the m() in the finally block, so the pair stays
                        // balanced even if drawing throws.
                        event.n()
                        j1.s_2.b(event, size)
                    }

                    val ordinal = offsetMapping.b.a

                    val material = ordinal.a
                    val h = ordinal.m ?: u2.j.b
                    val h2 = ordinal.n ?: j1.n0_2.d
                    val h3: l1.e_2 = ordinal.p ?: l1.g_2.a

                    try {
                        val brush = material.c()
                        val unspecified = u2.l_2.a
                        if (brush != null) {
                            j2.n_2.g(
                                layoutResult,
                                event,
                                brush,
                                if (material !== unspecified) material.a() else 1.0f,
                                h2,
                                h,
                                h3
                            )
                        } else {
                            val color = if (material !== unspecified) material.b() else j1.v_2.b
                            event.n()
                            val lines = layoutResult.h
                            // Each line is drawn, then the event is shifted down by that line's
                            // b(). The surrounding n() and m() undo the accumulated shifts.
                            for (index in 0 until lines.size) {
                                val line = lines.get(index) as j2.p_2
                                line.a.f(event, color, h2, h, h3)
                                event.j(0.0f, line.a.b())
                            }
                            event.m()
                        }
                    } finally {
                        if (isSelectingTop) event.m()
                    }
                }
                Unit
            }

            4 -> {
                val node = p1 as List<Any?>
                val host = first as m5.o_2
                val handler = second as (Any?) -> Unit

                val updateNode = (third as Ref.ObjectRef<*>).element as p2.d0_2?
                val updatedNode = host.p(node)
                // The previous node is told about the update before the handler receives it.
                updateNode?.a(null, updatedNode)
                handler.invoke(updatedNode)
                Unit
            }

            5 -> {
                val dragAndDropNode = p1 as a2.x1
                val target = dragAndDropNode as f1.f_2

                val dragAndDropNode0 =
                    (a2.f_2.w(second as f1.f_2) as b2.x_2).dragAndDropManager as b2.v1_2
                // Only nodes held in the manager's set are hit-tested. The first hit is stored and
                // traversal stops there.
                if (dragAndDropNode0.b.contains(target)) {
                    val dragSession = (third as a0.h0_2).f as DragEvent
                    if (b5.f_2.h(target, t4.s_2.f(dragSession.x, dragSession.y))) {
                        (first as Ref.ObjectRef<Any?>).element = dragAndDropNode
                        return TraverseDescendantsAction.CancelTraversal
                    }
                }
                TraverseDescendantsAction.ContinueTraversal
            }

            6 -> {
                val entries = first as SnapshotStateList<Any?>
                val entry = second as NavBackStackEntry
                entries.add(entry)
                val owner = third as f4.o_2
                f4.k_2(owner, entry, entries, 0)
            }

            7 -> {
                val focusState = p1 as h1.r_2
                // Reaching the start node returns false, and reaching the root throws. Any other
                // node is delegated to third, whose result must be a Boolean.
                if (focusState == first) {
                    false
                } else if (focusState == (second as androidx.compose.ui.focus.b_2).f) {
                    throw IllegalStateException("Focus search landed at the root.")
                } else {
                    val next = third as (Any?) -> Any?
                    next.invoke(focusState) as Boolean
                }
            }

            8 -> {
                val entries = first as SnapshotStateList<Any?>
                val handler = third as r.i_2
                f4.k_2(entries, second, handler)
            }

            9 -> {
                val modifierList = p1 as j1.m0_2
                val scale = second as State<Any?>?
                val alpha = first as State<Any?>?
                modifierList.b(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                // The scale value drives both f and g. A missing state defaults to 1.0f, and a
                // missing third state defaults to j1.r0_2.b.
                modifierList.f(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                modifierList.g(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val mergedState = third as State<Any?>?
                modifierList.m(if (mergedState != null) (mergedState.value as j1.r0_2).a else j1.r0_2.b)
                Unit
            }

            10 -> {
                val scroll = p1 as EnterExitState
                val canvasScope = third as r.b0_2
                // Ordinals 0 and 2 read canvasScope.a but yield null, so the result falls back to
                // j1.r0_2.b. Only ordinal 1 uses first.
                val scroll2 = when (scroll.ordinal) {
                    0 -> {
                        canvasScope.a
                        null
                    }

                    1 -> first as j1.r0_2?

                    2 -> {
                        canvasScope.a
                        null
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                j1.r0_2(scroll2?.a ?: j1.r0_2.b)
            }

            11 -> {
                val vector = p1 as s.i_2
                val arg0 = first as s.c_2
                s.d_2.m(vector, arg0.c)

                val vectorA = vector.e
                val result = s.c_2.a(
                    arg0,
                    vectorA.value
                )

                // Nothing changes unless the result differs from the current value. In that case
                // both states get the result, i is cleared, d runs and the flag is raised.
                if (result != vectorA.value) {
                    arg0.c.f.value = result

                    val draftX = (second as s.k_2)
                    draftX.f.value = result
                    vector.i.value = false
                    (vector.d as () -> Any?).invoke()
                    (third as Ref.BooleanRef).element = true
                }
                Unit
            }

            12 -> {
                val f = (p1 as Number).toFloat()

                val scrollPane = first as v.i_2
                // The sign flips the delta according to t before it is converted and after the
                // result comes back.
                val g = if (scrollPane.t) 1.0f else -1.0f

                val mutableAxisVelocityTracker = scrollPane.s
                val c = mutableAxisVelocityTracker.d(mutableAxisVelocityTracker.g(g * f))

                val constrainedDragDistance = (third as v.c1_2).a
                val ratioW = constrainedDragDistance.h
                val c2 = v.e1_2.a(
                    constrainedDragDistance,
                    ratioW,
                    c,
                    1
                )

                val f2 = mutableAxisVelocityTracker.f(mutableAxisVelocityTracker.d(c2)) * g

                // The job is cancelled when less was consumed than requested, by absolute value.
                // For example, f = 10 with f2 = 6 cancels, while f2 = -10 does not.
                if (Math.abs(f2) < Math.abs(f)) {
                    (second as Job).cancel(
                        "Scroll animation cancelled because scroll was not consumed (" + f2 + " < " + f + ")"
                    )
                }
                Unit
            }

            13 -> {
                val gestureDetector = second as y1.m0_2

                val builder = p1 as y1.l0

                val calculator: Density = third as MeasureScope
                val zoomReconciliation = first as y.w0_2

                // v selects l0.f over l0.d. Both receive the same r and s converted through M.
                if (zoomReconciliation.v) {
                    y1.l0.f(
                        builder,
                        gestureDetector,
                        calculator.M(zoomReconciliation.r),
                        calculator.M(zoomReconciliation.s)
                    )
                } else {
                    y1.l0.d(
                        builder,
                        gestureDetector,
                        calculator.M(zoomReconciliation.r),
                        calculator.M(zoomReconciliation.s)
                    )
                }
                Unit
            }

            14 -> {
                val builder = p1 as y1.l0
                val gestureDetector = first as y1.m0_2

                val calculator = second as MeasureScope
                val zoomReconciliation = third as y.z0_2

                y1.l0.d(
                    builder,
                    gestureDetector,
                    calculator.M(
                        zoomReconciliation.r.d(
                            calculator.layoutDirection
                        )
                    ),
                    calculator.M(
                        zoomReconciliation.r.b()
                    )
                )
                Unit
            }

            15 -> {
                val result = p1 as y1.l0

                val sequence = first as ArrayList<*>
                val box = second as z.l_2?

                // The given child is placed last
                for (i in 0 until sequence.size) {
                    val item = sequence.get(i) as z.l_2

                    // The comparison is by identity, so box is skipped here. Box is still placed
                    // even if it is not in the sequence.
                    if (item !== box) {
                        item.g(result)
                    }
                }

                if (box != null) {
                    box.g(result)
                }
                val state = third as MutableState<Any?>
                state.value
                Unit
            }

            else -> {
                val pageItem = third as z0.f_2

                val makeYearlyAdClient = first as z0.g_2

                val temp = makeYearlyAdClient.b
                val key = second
                // A repeated key throws IllegalArgumentException before anything changes.
                // Otherwise the key leaves a before it is put into b.
                require(
                    !temp.containsKey(key)
                ) { "Key $key was used multiple times " }
                makeYearlyAdClient.a.remove(
                    key
                )

                temp.put(key, pageItem)
                f4.k_2(pageItem, makeYearlyAdClient, key, 2)
            }
        }
    }
}
