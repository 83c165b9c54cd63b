/*
 * Finds an OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order: the value of defaultViewOwnerLocal, then a lookup that starts from the current View, then
 * the chain of ContextWrapper instances from LocalContext. The first non-null result is returned,
 * or null when all three fail. The two replace groups are opened and closed in nested order, and
 * every start must be matched by an end for the composer.
 */
package app.coroutines

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object ViewOwnerResolver {
    val defaultViewOwnerLocal = q0.x_2(UuidSupplier.nullSupplierTwo)

    fun resolveViewOwner(composer: Composer): OnBackPressedDispatcherOwner? {
        composer.startReplaceGroup(-2068013981)
        val localViewOwner = composer.k(defaultViewOwnerLocal) as OnBackPressedDispatcherOwner?
        composer.startReplaceGroup(1680121597)
        // The view lookup runs only when the local yields null.
        val owner: OnBackPressedDispatcherOwner? =
            localViewOwner ?: run {
                val view = composer.k(LocalView) as View
                // Walk up the view tree
                k9.m_2.v0(k9.m_2.B0(k9.m_2.x0(view, b.m0_2.g), b.m0_2.h)) as OnBackPressedDispatcherOwner?
            }
        composer.endReplaceGroup()

        var viewOwner = owner
        if (viewOwner == null) {
            // The loop follows baseContext while the context is a ContextWrapper, so a null
            // context or a base context that is not a wrapper ends the search without a match.
            var ctx = (composer.k(LocalContext)) as Context?
            while (ctx is ContextWrapper) {
                if (ctx is OnBackPressedDispatcherOwner) {
                    viewOwner = ctx
                    break
                }
                ctx = ctx.baseContext
            }
        }

        // Closes the outer group opened at the start; the inner group was closed before the
        // context walk.
        composer.endReplaceGroup()
        return viewOwner
    }
}
