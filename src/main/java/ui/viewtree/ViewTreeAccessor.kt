package ui.viewtree

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import com.landevel.pos.R
import kotlin.jvm.internal.Lambda

/** View lookups: mode 0 yields the parent view, any other mode the saved-state registry owner tagged on the view. */
class ViewTreeAccessor(arity: Int, @JvmField val mode: Int) : Lambda<Any?>(arity),
    (Any?) -> Any? {

    companion object {
        @JvmField
        val PARENT: ViewTreeAccessor = ViewTreeAccessor(1, 0)

        @JvmField
        val SAVED_STATE_OWNER: ViewTreeAccessor = ViewTreeAccessor(1, 1)
    }

    /**
     * Modes other than 0 read the owner tag; a missing tag or one of another type gives null.
     */
    override fun invoke(receiver: Any?): Any? = when (mode) {
        // A parent that isn't a View gives null.
        0 -> (receiver as View).getParent() as? View
        else -> (receiver as View).getTag(R.id.view_tree_saved_state_registry_owner)
            as? SavedStateRegistryOwner
    }
}
