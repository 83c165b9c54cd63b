// androidx.core's FontResourcesParserCompat family entry (obfuscated), as TypefaceLoader's abstract createFromFamilyEntry takes it. Library internals that no job reaches.
package d3

class f_2
