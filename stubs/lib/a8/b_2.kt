// kotlin-reflect's Java annotation owner (obfuscated), as TypefaceLoader's lazyAnnotations takes it. Library internals that no job reaches.
package a8

class b_2
