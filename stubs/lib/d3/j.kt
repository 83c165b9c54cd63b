// androidx.core's ResourcesCompat cache entry (obfuscated): a the list, b the configuration, c the theme's hash (0 without a theme). Library internals that no job reaches.
package d3

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources

class j(@JvmField val a: ColorStateList, @JvmField val b: Configuration, theme: Resources.Theme?) {
    @JvmField val c: Int = theme?.hashCode() ?: 0
}
