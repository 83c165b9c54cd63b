// androidx.core's ResourcesCompat framework fallback (obfuscated, b: getColorStateList). Library internals that no job reaches.
package d3

import android.content.res.ColorStateList
import android.content.res.Resources

object i_2 {
    @JvmStatic
    fun b(resources: Resources, id: Int, theme: Resources.Theme?): ColorStateList? = resources.getColorStateList(id, theme)
}
