// Compose animation's ExitTransition (obfuscated; b None), as SaleStateMapper passes it. Library internals that no job reaches: a plain declaration.
package r

class b0_2 {
    companion object {
        @JvmField
        val b = b0_2()
    }
}
