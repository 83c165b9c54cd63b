// Kotlin's Result box (obfuscated; the real constructor is private, Java cannot build one), as the continuations in app/data/repository wrap a finished call's value. Library internals that no job reaches: a plain declaration.
package g6

class n_2(@JvmField val value: Any?)
