package app.ui.pos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import r.a0_2
import r.b0_2
import r.h0_2

class SaleStateMapper(
    @JvmField val zIndices: MutableMap<Any?, Any?>,
    @JvmField val composeNavigator: f4.i_2,
    @JvmField val enterTransition: Function1<Any?, Any?>,
    @JvmField val exitTransition: Function1<Any?, Any?>,
    @JvmField val sizeTransform: Function1<Any?, Any?>,
    @JvmField val visibleEntries: State<Any?>,
    @JvmField val inPredictiveBack: MutableState<Any?>
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val entry = value as r.i_2
        return if ((visibleEntries.value as List<*>).contains(entry.b())) {
            // A key seen for the first time starts at 0 and is stored at once.
            var zIndex = zIndices[(entry.b() as NavBackStackEntry).id] as Float? ?: run {
                zIndices[(entry.b() as NavBackStackEntry).id] = 0f
                0f
            }

            // The z-index moves by one only when the two entries have different keys. It goes up
            // when the navigator's pop flag and inPredictiveBack are both false and down
            // otherwise. For example, 2 becomes 3 with both false.
            if ((entry.c() as NavBackStackEntry).id != (entry.b() as NavBackStackEntry).id) {
                val isPopOrPredictiveBack =
                    composeNavigator.c.value as Boolean || inPredictiveBack.value as Boolean
                zIndex = if (!isPopOrPredictiveBack) {
                    zIndex + 1f
                } else {
                    zIndex - 1f
                }
            }

            val targetZIndex = zIndex
            zIndices[(entry.c() as NavBackStackEntry).id] = targetZIndex
            r.r_2(
                enterTransition.invoke(entry) as a0_2,
                exitTransition.invoke(entry) as b0_2,
                zIndex,
                sizeTransform.invoke(entry) as h0_2
            )
        } else {
            // Entries not visible get the default style and z-index 0; zIndices is left untouched.
            r.r_2(
                a0_2.b,
                b0_2.b,
                0f,
                h0_2(r.c_2.e)
            )
        }
    }
}
