// Compose foundation's bounds provider (obfuscated), as SuspendTask.kt's bringIntoView builds it. Library internals that no job reaches.
package c0

class e_2(val owner: Any?, val layout: Any?, val bounds: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
