// Kotlin's CollectionsKt (obfuscated), as app/dialog/SwitchLambda.kt uses it: e1 toList, W0 single, K0 joinToString, J0 joinTo (the trailing int is the compiled default mask).
package h6

@Suppress("UNUSED_PARAMETER")
object r_2 {
    fun e1(items: Iterable<*>): List<Any?> = items.toList()

    fun W0(items: List<*>): Any? = items.single()

    fun K0(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    fun J0(items: Iterable<*>, buffer: StringBuilder, separator: String, prefix: String, postfix: String, transform: ((Any?) -> CharSequence)?, mask: Int): StringBuilder =
        items.joinTo(buffer, separator, prefix, postfix, transform = transform)
}
