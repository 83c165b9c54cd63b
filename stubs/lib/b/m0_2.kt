// activity's view-tree lookup steps (obfuscated): g the parent view, h the view's own OnBackPressedDispatcherOwner, as ViewOwnerResolver.kt walks up the view tree.
package b

import android.view.View
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner

object m0_2 {
    val g: (View) -> View? = { it.parent as? View }
    val h: (View) -> Any? = { it.findViewTreeOnBackPressedDispatcherOwner() }
}
