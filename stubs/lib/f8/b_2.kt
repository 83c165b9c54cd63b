// kotlin-reflect's BuiltInsProtoBuf (obfuscated, a: registerAllExtensions). Library internals that no job reaches.
package f8

object b_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(registry: k8.j) {}
}
