// Compose animation's ExitTransition (obfuscated; b None), as SaleStateMapper passes it; a its data, as ActionDispatcher mode 10 reads it. Library internals that no job reaches: a plain declaration.
package r

class b0_2 {
    val a: Any? = null

    companion object {
        @JvmField
        val b = b0_2()
    }
}
