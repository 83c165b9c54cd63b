package app.ui.pos

import q0.d2_2
import q0.u0_2
import r.a0_2
import r.b0_2
import r.h0_2

class SaleStateMapper(
    @JvmField val scores: MutableMap<Any?, Any?>,
    @JvmField val flags: f4.i_2,
    @JvmField val colorOf: u6.k_2,
    @JvmField val shapeOf: u6.k_2,
    @JvmField val iconOf: u6.k_2,
    @JvmField val selectedSales: d2_2,
    @JvmField val isCompact: u0_2
) : kotlin.jvm.internal.m_2(1), u6.k_2 {

    override fun invoke(value: Any?): Any? {
        val entry = value as r.i_2
        return if ((selectedSales.value as List<*>).contains(entry.b())) {
            // A key seen for the first time starts at 0 and is stored at once.
            var score = scores[(entry.b() as e4.h_2).j] as Float? ?: run {
                scores[(entry.b() as e4.h_2).j] = 0f
                0f
            }

            // The score moves by one only when the two entries have different keys. It goes up
            // when both flags are false and down otherwise. For example, 2 becomes 3 with both
            // flags false.
            if ((entry.c() as e4.h_2).j != (entry.b() as e4.h_2).j) {
                val navigationAllowedForScore =
                    flags.c.value as Boolean || isCompact.value as Boolean
                score = if (!navigationAllowedForScore) {
                    score + 1f
                } else {
                    score - 1f
                }
            }

            val childScore = score
            scores[(entry.c() as e4.h_2).j] = childScore
            r.r_2(
                colorOf.invoke(entry) as a0_2,
                shapeOf.invoke(entry) as b0_2,
                score,
                iconOf.invoke(entry) as h0_2
            )
        } else {
            // Unselected entries get the default style and score 0, and scores is left untouched.
            r.r_2(
                a0_2.b,
                b0_2.b,
                0f,
                h0_2(r.c_2.e)
            )
        }
    }
}
