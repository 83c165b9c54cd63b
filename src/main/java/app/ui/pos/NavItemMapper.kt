package app.ui.pos

import h6.j0_2

class NavItemMapper(arity: Int, @JvmField val kind: Int) : kotlin.jvm.internal.m_2(arity), u6.k_2 {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as e4.h_2).j
            // Kinds 1 and 2 pass the same argument. Only the r.w function called differs.
            1 -> r.w.a(s.d_2.l(700, 6, null))
            2 -> r.w.b(s.d_2.l(700, 6, null))
            else -> {
                val host = ((value as r.i_2).c() as e4.h_2).f as f4.h_2
                e4.u_2.m
                // The whole hierarchy is walked, but no destination supplies a result.
                for (node in j0_2.I(host)) {
                }
                null
            }
        }
    }

    companion object {
        /**
         * All three shared selectors take one argument.
         */
        @JvmField
        val labelSelector = NavItemMapper(1, 0)

        @JvmField
        val startSelector = NavItemMapper(1, 1)

        @JvmField
        val endSelector = NavItemMapper(1, 2)
    }
}
