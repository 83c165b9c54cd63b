// androidx.core's FontsContractCompat.FontInfo (obfuscated: c weight, d italic), as TypefaceLoader's pickClosestFont scores fonts. Library internals that no job reaches.
package i3

class f_2(@JvmField val c: Int, @JvmField val d: Boolean)
