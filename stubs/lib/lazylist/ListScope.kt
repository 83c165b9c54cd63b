// Compose foundation's LazyListScope (renamed), as the list builders (LazyListLambda) call it: items(count, key, contentType, itemContent) with an item lambda in compiled form, and item(scope, content) in static form. It holds the real scope and hands each call on to it.
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class ListScope(val scope: LazyListScope) {
    /** [itemContent] is an item lambda of (LazyItemScope, index, Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
        scope.items(count, key, contentType, erased<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

    companion object {
        /** [content] is an item lambda of (LazyItemScope, Composer, changed). */
        @JvmStatic
        fun item(scope: ListScope, content: Any) = scope.scope.item(content = erased<@Composable LazyItemScope.() -> Unit>(content))
    }
}

/** A compiled-form lambda passed where Kotlin types a composable one (no cast check by arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
