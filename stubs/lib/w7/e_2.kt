// kotlin-reflect's LazyJavaAnnotations (obfuscated), as TypefaceLoader's lazyAnnotations builds it. Library internals that no job reaches.
package w7

class e_2(val context: c8.c_2, val owner: a8.b_2, val areDeprecated: Boolean)
