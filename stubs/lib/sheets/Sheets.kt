// A sheet composable of unidentified material3 origin (renamed holder), called in compiled form by app/ui/keyed/ComposeLambda.kt branches 16 and 17: plain, it shows nothing. Library internals that no job reaches.
package sheets

import androidx.compose.runtime.Composer

object Sheets {
    @Suppress("UNUSED_PARAMETER")
    fun sheet(state: SheetState, content: Any?, composer: Composer, changed: Int) {}
}
