// Compose animation's merged defaults (obfuscated; e the default size spec), as SaleStateMapper passes it. Library internals that no job reaches: a plain declaration.
package r

object c_2 {
    @JvmField
    val e: Any? = null
}
