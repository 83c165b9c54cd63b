// Kotlin's Function4 (obfuscated name), as the decompiled item lambdas (PosSaleComposables) implement it.
package u6

typealias p_2 = (Any?, Any?, Any?, Any?) -> Any?
