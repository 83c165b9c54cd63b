// ComposerImpl's private state as app/ui/keyed/ComposeLambda.kt branch 21 inlines deactivateToEndGroup and
// endReusableGroup: library internals that no job reaches, plain values.
package app.ui.keyed

import androidx.compose.runtime.Composer

internal val Composer.expectedNodeCount: Int get() = 0
internal val Composer.reader: GroupReader get() = GroupReader()
internal val Composer.changeList: ChangeList get() = ChangeList()
internal val Composer.invalidations: MutableList<Any?> get() = ArrayList()
internal var Composer.reusing: Boolean
    get() = false
    set(@Suppress("UNUSED_PARAMETER") value) {}
internal var Composer.reusingGroup: Int
    get() = -1
    set(@Suppress("UNUSED_PARAMETER") value) {}
internal fun Composer.skipReaderToGroupEnd() = skipToGroupEnd()
