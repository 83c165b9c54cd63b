// androidx.core's ResourcesCompat color-state-list cache key (obfuscated: a the resources), as TypefaceLoader's loadColorStateList keys its cache. Library internals that no job reaches.
package d3

import android.content.res.Resources

class k_2(@JvmField val a: Resources, @JvmField val theme: Resources.Theme?)
