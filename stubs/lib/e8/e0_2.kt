// kotlin-reflect's ProtoBuf.PackageFragment (obfuscated; o its PARSER, a: parsePartialFrom). Library internals that no job reaches.
package e8

open class e0_2 : k8.b_2() {
    class Parser {
        @Suppress("UNUSED_PARAMETER")
        fun a(input: k8.f_2, registry: k8.j): Any? = e0_2()
    }

    companion object {
        @JvmField val o = Parser()
    }
}
