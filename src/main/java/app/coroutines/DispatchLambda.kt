/*
 * Groups five one-argument callbacks chosen by mode: registering a result callback, walking
 * navigation back stack entries, drawing a text cursor, filling an input session and attaching a
 * popup view. Each branch casts up to five captured values to its own types, and the cursor branch
 * keeps a paint cached on the draw scope between calls.
 */
package app.coroutines

import android.graphics.Paint
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Modes 0 to 3 have their own branches; every other mode value attaches the popup.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val mode: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Stores name as third and settings as fourth, the order in which the popup branch reads them
     * back.
     */
    constructor(
        view: y2.t_2,
        action: () -> Unit,
        settings: y2.x_2,
        name: String,
        direction: LayoutDirection
    ) : this(view, action, name, settings, direction, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val holder = first as RegistrationHolder
            val registry = second as b.m_2
            val state = fifth as MutableState<Any?>

            // The registration is stored on holder before b0.s_2 runs, and that call's result is
            // what invoke returns.
            holder.registration = registry.c(third as String, fourth as f.b_2, a1.i_2(state))
            b0.s_2(holder, 4)
        }

        1 -> {
            val entry = p1 as NavBackStackEntry

            val offset = (third as Ref.IntRef)
            val invoked = (first as Ref.BooleanRef)
            // The flag is set on every call, even when entry is not in the list.
            invoked.element = true

            val entries = (second as ArrayList<Any?>)

            // Each call hands over the items from offset up to and including entry, then moves
            // offset past entry. For example, with offset 0 and entry at index 2, subList(0, 3)
            // yields three items and offset becomes 3. If entry is absent, the list is empty and
            // offset stays where it was.
            val index = entries.indexOf(entry)
            val children = if (index != -1) {
                val endIndex = index + 1

                entries.subList(offset.element, endIndex)
                    .also { offset.element = endIndex }
            } else {
                emptyList<Any?>()
            }

            (fourth as e4.a0_2).a((entry).destination, fifth as Bundle?, entry, children)
            Unit
        }

        2 -> {
            val canvasScope = (p1 as a2.i0_2)
            canvasScope.b()
            val drawScope = canvasScope.e

            val cursorAlpha = (first as h0.i_2).b.h()
            // A zero alpha skips all drawing, paint setup included.
            if (cursorAlpha != 0F) {
                // The offset is taken from the upper 32 bits of the packed value b.
                val cursorOffset = (second as p2.r_2).d(((third as p2.y_2).b shr 32).toInt())

                val layoutProxy = (fourth as f0.v0_2).d()
                val cursorRect = if (layoutProxy != null) {
                    layoutProxy.a.c(cursorOffset)
                } else {
                    // Without a layout proxy, an all-zero rectangle is used instead.
                    Rect(0F, 0F, 0F, 0F)
                }

                val cursorWidth = canvasScope.B(f0.e1_2.a)
                // Keep the line inside the drawing area
                val cursorX = ((cursorRect.left + (cursorWidth / 2))
                    .coerceAtMost(i1.f_2.d(drawScope.d()) - cursorWidth / 2))
                    .coerceAtLeast(cursorWidth / 2)

                // For example, with cursorWidth 2 and i1.f_2.d(drawScope.d()) equal to 100, a left
                // of 99.5 gives 100.5, capped to 99, and a left of -3 gives -2, raised to 1. When
                // that size is below cursorWidth the lower bound wins.
                val lineStart = t4.s_2.f(cursorX, cursorRect.top)
                val lineEnd = t4.s_2.f(cursorX, cursorRect.bottom)
                val brush = fifth as j1.q0_2

                val canvas = drawScope.e.c

                // Create paint if it is null
                var paint = drawScope.h
                if (paint == null) {
                    paint = j1.k0.g()
                    paint.m(1)
                    // Storing the new paint on drawScope.h lets later calls reuse it instead of
                    // creating one on every call.
                    drawScope.h = paint
                }
                val frameworkPaint = paint.b as Paint

                // Each setter after this runs only when the current value differs, so a reused
                // paint that already matches is left untouched.
                brush.a(cursorAlpha, drawScope.d(), paint)
                if ((paint.d as j1.m_2?) != null) {
                    paint.g(null)
                }
                if (paint.a != 3) {
                    paint.e(3)
                }

                if (frameworkPaint.strokeWidth != cursorWidth) {
                    paint.l(cursorWidth)
                }

                if (frameworkPaint.strokeMiter != 4F) {
                    frameworkPaint.strokeMiter = 4F
                }
                if (paint.b() != 0) {
                    paint.j(0)
                }
                if (paint.c() != 0) {
                    paint.k(0)
                }
                if (!frameworkPaint.isFilterBitmap) {
                    paint.h(1)
                }

                canvas.q(lineStart, lineEnd, paint)
            }
            Unit
        }

        3 -> {
            val inputSession = p1 as h0.u_2

            // A null edge sets e, f and g to null instead of keeping earlier values, while h, i, c
            // and d are overwritten from the captured values on every call.
            val edge = (second as h0.c_2).a
            inputSession.h = (first as p2.y_2?)
            inputSession.i = (third as p2.m_2?)
            inputSession.c = (fourth as ActionDispatcher?)
            inputSession.d = (fifth as kotlin.jvm.functions.Function1<Any?, Unit>?)
            inputSession.e = edge?.s
            inputSession.f = edge?.t
            inputSession.g = if (edge != null) a2.f_2.i(edge, b2.q1_2.q) as b2.y2_2 else null
            Unit
        }

        else -> {
            // The view is added to popupLayout.r before i is called and before b0.s_2, whose
            // result is returned.
            val popupLayout = first as y2.t_2
            popupLayout.r.addView(popupLayout, popupLayout.s)
            popupLayout.i(second as () -> Unit, fourth as y2.x_2, third as String, fifth as LayoutDirection)
            b0.s_2(popupLayout, 9)
        }
    }
}
