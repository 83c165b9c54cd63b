// Kotlin's Continuation (obfuscated name), as PosEffectLambda passes it.
package l6

typealias d_2 = kotlin.coroutines.Continuation<Any?>
