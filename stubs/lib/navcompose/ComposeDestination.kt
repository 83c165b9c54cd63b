// Navigation compose's ComposeNavigator.Destination (renamed; its content is internal to the library): the content called with a scope and an entry in compiled form, as app/ui/keyed/ComposeLambda.kt branch 7 calls it. Library internals that no job reaches.
package navcompose

import androidx.compose.runtime.Composer
import animation.ContentScope
import navigation.BackStackEntry

class ComposeDestination(val content: (ContentScope, BackStackEntry, Composer, Int) -> Unit)
