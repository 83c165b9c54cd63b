// Compose foundation's BoxWithConstraintsScopeImpl (renamed; internal to the library): the measure scope and the packed constraints, as app/ui/keyed/ComposeLambda.kt branch 20 builds it. Library internals that no job reaches.
package layout

import measure.SubcomposeScope

class ConstrainedScope(val scope: SubcomposeScope, val constraints: Long)
