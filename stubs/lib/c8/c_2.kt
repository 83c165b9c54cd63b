// kotlin-reflect's lazy Java resolver context (obfuscated), as TypefaceLoader's lazyAnnotations takes it. Library internals that no job reaches.
package c8

class c_2
