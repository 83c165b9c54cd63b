// Kotlin's Function3 (obfuscated name), as the decompiled content lambdas (CategoryFilterContent) implement it.
package u6

typealias o_2 = (Any?, Any?, Any?) -> Any?
