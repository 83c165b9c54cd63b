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
 * Each mode reads the five stored values as different types, so the arguments passed in must match
 * the layout that the chosen mode casts back.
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
     * The name goes into third and the settings into fourth, which is the order the fallback
     * branch reads them back when it calls i.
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
            val result = first as RegistrationHolder
            val registry = second as b.m_2
            val state = fifth as MutableState<Any?>

            result.registration = registry.c(third as String, fourth as f.b_2, a1.i_2(state))
            b0.s_2(result, 4)
        }

        1 -> {
            val owner = p1 as NavBackStackEntry

            val offset = (third as Ref.IntRef)
            val lastIndex = (first as Ref.BooleanRef)
            // The flag is set on every call, even when owner is not in the list.
            lastIndex.element = true

            val context = (second as ArrayList<Any?>)

            // Each call hands over the items from offset up to and including owner, then moves
            // offset past owner. For example, with offset 0 and owner at index 2, subList(0, 3)
            // yields three items and offset becomes 3. If owner is absent, the list is empty and
            // offset stays where it was.
            val index = context.indexOf(owner)
            val children = if (index != -1) {
                val endIndex = index + 1

                context.subList(offset.element, endIndex)
                    .also { offset.element = endIndex }
            } else {
                emptyList<Any?>()
            }

            (fourth as e4.a0_2).a((owner).destination, fifth as Bundle?, owner, children)
            Unit
        }

        2 -> {
            val canvasScope = (p1 as a2.i0_2)
            canvasScope.b()
            val drawScope = canvasScope.e

            val borderWidth = (first as h0.i_2).b.h()
            if (borderWidth != 0F) {
                // The key is taken from the upper 32 bits of the packed value b.
                val deviceKey = (second as p2.r_2).d(((third as p2.y_2).b shr 32).toInt())

                val ruleBounds = (fourth as f0.v0_2).d()
                val pageRect = if (ruleBounds != null) {
                    ruleBounds.a.c(deviceKey)
                } else {
                    // Without rule bounds, an all-zero rectangle is used instead.
                    Rect(0F, 0F, 0F, 0F)
                }

                val borderRatio = canvasScope.B(f0.e1_2.a)
                // Keep the line inside the drawing area
                val ratio = ((pageRect.left + (borderRatio / 2))
                    .coerceAtMost(i1.f_2.d(drawScope.d()) - borderRatio / 2))
                    .coerceAtLeast(borderRatio / 2)

                // The x value is clamped to the range from half the stroke to the width minus half
                // the stroke. With a stroke of 4 and a width of 100, a left edge of 0 gives 2 and
                // a left edge of 120 gives 98.
                val topRightPoint = t4.s_2.f(ratio, pageRect.top)
                val bottomLeftPoint = t4.s_2.f(ratio, pageRect.bottom)
                val colorScheme = fifth as j1.q0_2

                val canvas = drawScope.e.c

                // Create paint if it is null
                var pageListPaint = drawScope.h
                if (pageListPaint == null) {
                    pageListPaint = j1.k0.g()
                    pageListPaint.m(1)
                    drawScope.h = pageListPaint
                }
                // The paint is cached on drawScope and reused across draws, so every property is
                // set again below. Each write is skipped when the value already matches.
                val paintPageList = pageListPaint.b as Paint

                colorScheme.a(borderWidth, drawScope.d(), pageListPaint)
                if ((pageListPaint.d as j1.m_2?) != null) {
                    pageListPaint.g(null)
                }
                if (pageListPaint.a != 3) {
                    pageListPaint.e(3)
                }

                if (paintPageList.strokeWidth != borderRatio) {
                    pageListPaint.l(borderRatio)
                }

                if (paintPageList.strokeMiter != 4F) {
                    paintPageList.strokeMiter = 4F
                }
                if (pageListPaint.b() != 0) {
                    pageListPaint.j(0)
                }
                if (pageListPaint.c() != 0) {
                    pageListPaint.k(0)
                }
                if (!paintPageList.isFilterBitmap) {
                    pageListPaint.h(1)
                }

                canvas.q(topRightPoint, bottomLeftPoint, pageListPaint)
            }
            Unit
        }

        3 -> {
            val adLayoutParams = p1 as h0.u_2

            val edge = (second as h0.c_2).a
            adLayoutParams.h = (first as p2.y_2?)
            adLayoutParams.i = (third as p2.m_2?)
            adLayoutParams.c = (fourth as ActionDispatcher?)
            adLayoutParams.d = (fifth as kotlin.jvm.functions.Function1<Any?, Unit>?)
            // When edge is null, e, f and g are all set to null.
            adLayoutParams.e = edge?.s
            adLayoutParams.f = edge?.t
            adLayoutParams.g = if (edge != null) a2.f_2.i(edge, b2.q1_2.q) as b2.y2_2 else null
            Unit
        }

        else -> {
            val abstractAdViewAdapter = first as y2.t_2
            abstractAdViewAdapter.r.addView(abstractAdViewAdapter, abstractAdViewAdapter.s)
            abstractAdViewAdapter.i(second as () -> Unit, fourth as y2.x_2, third as String, fifth as LayoutDirection)
            b0.s_2(abstractAdViewAdapter, 9)
        }
    }
}
