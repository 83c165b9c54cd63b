// kotlin-reflect's KClass implementation (obfuscated), as TypefaceLoader's toKotlinClassOrDefault answers it. Library internals that no job reaches.
package k7

class n_2(val jClass: Any?)
