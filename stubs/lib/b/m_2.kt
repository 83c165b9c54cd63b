// activity's ActivityResultRegistry (obfuscated; c register(key, contract, callback)), as DispatchLambda mode 0 calls it. Library internals that no job reaches.
package b

class m_2 {
    @Suppress("UNUSED_PARAMETER")
    fun c(key: String, contract: f.b_2, callback: Any?): Any? = null
}
