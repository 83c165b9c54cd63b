// Compose foundation's bring-into-view launch of a focused text field (renamed), as StateChangeListener.kt launches it. Library internals that no job reaches.
package app.coroutines2

import kotlinx.coroutines.CoroutineScope

class ClipboardJob(
    val clipboard: Any?,
    val value: Any?,
    val state: ListenerState,
    val layout: Any?,
    val mapping: Any?,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
