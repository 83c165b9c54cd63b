// Kotlin's IntProgression (obfuscated: first, last, step), as TypefaceLoader's withStep builds it. Library internals that no job reaches.
package a7

open class e_2(@JvmField val e: Int, @JvmField val f: Int, @JvmField val g: Int)
