// Compose foundation's LazyLayoutMeasureScopeImpl (renamed): the content factory and the subcompose scope, as app/ui/keyed/ComposeLambda.kt branch 1 builds it. Library internals that no job reaches.
package app.ui.keyed

import measure.SubcomposeScope

class ItemMeasureScope(val factory: ContentCache, val scope: SubcomposeScope)
