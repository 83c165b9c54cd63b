/*
 * Packs several two-argument functions into one class, with kind, fixed at construction, choosing
 * the branch. One branch folds coroutine context elements into a comma-separated text, another
 * merges an element into a context, and the last composes the loading indicator. Each call casts
 * its untyped arguments to what the chosen branch expects, so arguments of another type raise
 * ClassCastException. Branches that build no value return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.receipt

import android.graphics.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.support.LoadingIndicator
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class FoldFunction(private val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {
    // Always selects the last branch; the argument is ignored.
    constructor(unused: Int) : this(3, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Canvas
                p2 as Int
            }
            1 -> {
                // Joins context elements into a comma-separated text.
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // An empty accumulator starts the text without a separator: folding A then B gives
                // "A", then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            2 -> {
                // Adds an element to a context, keeping the interceptor last.
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an element with the same key is replaced,
                // not kept twice.
                val removed = context.minusKey(element.key)
                return if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val withoutInterceptor = removed.minusKey(ContinuationInterceptor)
                        if (withoutInterceptor === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(withoutInterceptor, element), interceptor)
                        }
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                LoadingIndicator(updateChangedFlags(1), composer)
            }
        }
        return Unit
    }
}
