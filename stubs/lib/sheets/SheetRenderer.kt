// A sheet body of unidentified material3 origin (renamed), called in compiled form by app/ui/keyed/ComposeLambda.kt branch 15. Library internals that no job reaches.
package sheets

import androidx.compose.runtime.Composer

interface SheetRenderer {
    fun render(state: SheetState, composer: Composer, changed: Int)
}
