// A material3 size token (renamed holder; the tokens are internal to the library), read and dropped by app/ui/keyed/ComposeLambda.kt branch 12: plain. Library internals that no job reaches.
package tokens

object Metrics {
    val height: Float get() = 0f
}
