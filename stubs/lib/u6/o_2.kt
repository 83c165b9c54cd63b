// kotlin.jvm.functions.Function3 (obfuscated name).
package u6

typealias o_2 = Function3<Any?, Any?, Any?, Any?>
