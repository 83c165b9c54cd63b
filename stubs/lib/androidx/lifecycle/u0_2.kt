// lifecycle's ViewModel (obfuscated name), as TypefaceLoader's createViewModel casts the new instance.
package androidx.lifecycle

typealias u0_2 = ViewModel
