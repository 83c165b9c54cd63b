// A registry of names of unidentified library origin (same-package name in CompositeHandler): its item set and add. Library internals that no job reaches.
package app.codec

import scope.ItemSet
import scope.StringResourcesKt

@Suppress("UNUSED_PARAMETER")
class Registry(kind: Int) {
    val items: Any? = ItemSet()

    fun add(name: StringResourcesKt) {
        (items as ItemSet).add(name)
    }
}
