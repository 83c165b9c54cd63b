// LoadingIndicator (app/support/CommonKt.kt) in the compiled form that app/receipt/FoldFunction's last kind calls, flags first and then the composer: Kotlin cannot pass a composer to a composable, so this hands it to the real one through a composable lambda invoked with that composer (one more restart group).
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LoadingIndicator(changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = { LoadingIndicator() }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
