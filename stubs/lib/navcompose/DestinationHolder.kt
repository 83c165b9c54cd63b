// Navigation compose's DialogNavigator.Destination (renamed; its content is internal to the library): the content called with an entry in compiled form, as app/ui/keyed/ComposeLambda.kt branch 4 calls it. Library internals that no job reaches.
package navcompose

import androidx.compose.runtime.Composer
import navigation.BackStackEntry

class DestinationHolder(val content: (BackStackEntry, Composer, Int) -> Unit)
