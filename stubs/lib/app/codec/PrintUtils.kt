// Stand-in for a renamed library holder: compareValues is the Kotlin stdlib's kotlin.comparisons.compareValues; resumeSuspended is the suspend function that app/ui/ListDaoContinuation.java re-enters in compiled form (library internals that no job reaches: a plain declaration); print and PrintConfigContent are composables that exist nowhere, called only by app/navigation/ContentLambda kind 0 and app/receipt/RenderAction kind 1 (which nothing builds): plain declarations of the compiled shapes those calls give.
package app.codec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavHostController
import app.pos.ui2.PrintContextHolder

object PrintUtils {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resumeSuspended(dao: Any?, items: Any?, continuation: Any?): Any? = null

    /** (PrintContextHolder, Function1, Function0 x4, Function1, Composer, int) to Java. No code gives what it shows, so it shows nothing. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun print(
        context: PrintContextHolder,
        first: (Any?) -> Any?,
        second: () -> Any?,
        third: () -> Any?,
        fourth: () -> Any?,
        fifth: () -> Any?,
        last: (Any?) -> Any?,
    ) {
    }

    /** Called in compiled form from Kotlin, so a plain function taking the composer. No code tells what it does with offset, config and content, so it does nothing. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PrintConfigContent(offset: Int, config: NavHostController, content: ComposableLambda, composer: Composer, changed: Int) {
    }
}
