// The inlined "set the composite key hash" step of a layout node (obfuscated static form): remember the hash and apply it to the node, as the layout nodes do after checking it changed; j is an R8 outline joining a text, a float and a text.
package k7

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun j(before: String, value: Float, after: String): String = before + value + after
}
