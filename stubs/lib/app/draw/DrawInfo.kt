// Compose ui's CacheDrawScope (renamed): density, the draw params (size, layout direction) and onDrawWithContent, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.draw

interface DrawInfo {
    val params: Params

    fun density(): Float

    fun onDrawWithContent(block: Any): Any

    interface Params {
        val layoutDirection: Any?

        fun size(): Long
    }
}
