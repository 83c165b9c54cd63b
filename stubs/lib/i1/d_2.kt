// Compose ui-geometry's Rect (obfuscated: a left, b top, c right, d bottom), as TypefaceLoader's point tests read it. Library internals that no job reaches.
package i1

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
