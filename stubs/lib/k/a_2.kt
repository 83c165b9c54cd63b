// A Java class handle of kotlin-reflect (obfuscated), as TypefaceLoader's toKotlinClassOrDefault looks it up. Library internals that no job reaches.
package k

class a_2
