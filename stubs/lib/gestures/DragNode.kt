// Compose foundation's drag gesture node (renamed; internal to the library): its channel of drag events, as app/ui/keyed/ComposeLambda.kt branch 18 sends to it. Library internals that no job reaches.
package gestures

import kotlinx.coroutines.channels.SendChannel

class DragNode {
    var events: SendChannel<Any?>? = null
}
