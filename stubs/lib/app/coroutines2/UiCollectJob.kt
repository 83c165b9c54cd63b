// Compose foundation's drag-end and drag-cancel callbacks (renamed, merged kind), as StartupEffect.kt builds them on the listener. Library internals that no job reaches.
package app.coroutines2

class UiCollectJob(val listener: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
