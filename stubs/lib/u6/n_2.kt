// Kotlin's Function2 (obfuscated name), as PosEffectLambda implements it.
package u6

typealias n_2 = (Any?, Any?) -> Any?
