// runtime-saveable's Saver (obfuscated merged constructor), as TypefaceLoader's saveable-state provider builds it. Library internals that no job reaches.
package b5

class e_2(val kind: Int, val save: Any?, val restore: Any?)
