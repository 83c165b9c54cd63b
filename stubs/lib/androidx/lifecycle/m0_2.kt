// A lifecycle class built with an int (obfuscated), as TypefaceLoader's pickClosestFont builds one and drops it. Library internals that no job reaches.
package androidx.lifecycle

class m0_2(val kind: Int)
