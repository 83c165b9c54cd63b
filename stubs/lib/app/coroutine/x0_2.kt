// Compose ui's text-input session (obfuscated), as PosJobCoroutine.kt's runInputSession reads it. Library internals that no job reaches.
package app.coroutine

import java.util.concurrent.atomic.AtomicReference

class x0_2(val f: State) {
    class State(val a: Service, val b: AtomicReference<Any?>)
    class Service {
        fun b() {}
    }
}
