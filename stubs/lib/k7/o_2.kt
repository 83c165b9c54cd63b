// kotlin-reflect's class factory (obfuscated, f: create). Library internals that no job reaches.
package k7

object o_2 {
    @JvmStatic
    fun f(jClass: Any?): n_2 = n_2(jClass)
}
