// kotlin.jvm.functions.Function1 (obfuscated name).
package u6

typealias k_2 = Function1<Any?, Any?>
