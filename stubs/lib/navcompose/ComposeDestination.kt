// Navigation compose's ComposeNavigator.Destination (renamed; its content is internal to the library): the content called with a scope and an entry in compiled form, as app/ui/keyed/ComposeLambda.kt branch 7 calls it. Library internals that no job reaches.
package navcompose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class ComposeDestination(val content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)
