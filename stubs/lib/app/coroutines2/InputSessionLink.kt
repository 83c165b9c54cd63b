// Compose ui-text's TextInputSession with its service (renamed), as app/coroutines2/SelectionUpdateListener.kt updates the open session's layout. Library internals that no job reaches.
package app.coroutines2

import java.util.concurrent.atomic.AtomicReference

class InputSessionLink {
    val service = Service()
    val platformService = PlatformService()

    class Service {
        val currentSession = AtomicReference<InputSessionLink?>(null)
    }

    class PlatformService {
        @Suppress("UNUSED_PARAMETER")
        fun updateLayout(value: Any?, mapping: Any?, layout: Any?, matrix: Any?, innerBounds: Any?, decorationBounds: Any?) {}
    }
}
