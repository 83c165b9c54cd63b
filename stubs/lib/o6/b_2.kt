// Kotlin's EnumEntriesList (obfuscated), as TypefaceLoader's enumEntries wraps an array. Library internals that no job reaches.
package o6

class b_2(val entries: Array<Enum<*>>)
