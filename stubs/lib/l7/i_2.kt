// kotlin-reflect's Annotations (obfuscated), as TypefaceLoader's combineAnnotations joins two. Library internals that no job reaches.
package l7

interface i_2 {
    fun isEmpty(): Boolean
}
