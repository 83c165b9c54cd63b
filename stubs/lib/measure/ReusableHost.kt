// The host of a ReusableContentHost (renamed): its active flag as a state, as app/ui/keyed/ComposeLambda.kt branch 21 reads it. Library internals that no job reaches.
package measure

import androidx.compose.runtime.State

class ReusableHost(val active: State<Any?>)
