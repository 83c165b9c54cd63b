package app.ui.pos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import r.a0_2
import r.b0_2
import r.h0_2

class SaleStateMapper(
    @JvmField val scores: MutableMap<Any?, Any?>,
    @JvmField val flags: f4.i_2,
    @JvmField val colorOf: Function1<Any?, Any?>,
    @JvmField val shapeOf: Function1<Any?, Any?>,
    @JvmField val iconOf: Function1<Any?, Any?>,
    @JvmField val visibleEntries: State<Any?>,
    @JvmField val isCompact: MutableState<Any?>
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val entry = value as r.i_2
        return if ((visibleEntries.value as List<*>).contains(entry.b())) {
            // A key seen for the first time starts at 0 and is stored at once.
            var score = scores[(entry.b() as NavBackStackEntry).id] as Float? ?: run {
                scores[(entry.b() as NavBackStackEntry).id] = 0f
                0f
            }

            // The score moves by one only when the two entries have different keys. It goes up
            // when both flags are false and down otherwise. For example, 2 becomes 3 with both
            // flags false.
            if ((entry.c() as NavBackStackEntry).id != (entry.b() as NavBackStackEntry).id) {
                val navigationAllowedForScore =
                    flags.c.value as Boolean || isCompact.value as Boolean
                score = if (!navigationAllowedForScore) {
                    score + 1f
                } else {
                    score - 1f
                }
            }

            val childScore = score
            scores[(entry.c() as NavBackStackEntry).id] = childScore
            r.r_2(
                colorOf.invoke(entry) as a0_2,
                shapeOf.invoke(entry) as b0_2,
                score,
                iconOf.invoke(entry) as h0_2
            )
        } else {
            // Entries not visible get the default style and score 0, and scores is left untouched.
            r.r_2(
                a0_2.b,
                b0_2.b,
                0f,
                h0_2(r.c_2.e)
            )
        }
    }
}
