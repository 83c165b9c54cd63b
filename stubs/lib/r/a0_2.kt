// Compose animation's EnterTransition (obfuscated; b None), as SaleStateMapper passes it. Library internals that no job reaches: a plain declaration.
package r

class a0_2 {
    companion object {
        @JvmField
        val b = a0_2()
    }
}
