// lifecycle's Lifecycle.State (obfuscated name), as TypefaceLoader's dialog host compares an entry's state.
package androidx.lifecycle

typealias o_2 = Lifecycle.State
