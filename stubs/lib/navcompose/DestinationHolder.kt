// Navigation compose's DialogNavigator.Destination (renamed; its content is internal to the library): the content called with an entry in compiled form, as app/ui/keyed/ComposeLambda.kt branch 4 calls it. Library internals that no job reaches.
package navcompose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class DestinationHolder(val content: (NavBackStackEntry, Composer, Int) -> Unit)
