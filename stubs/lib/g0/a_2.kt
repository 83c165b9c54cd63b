// Compose foundation's merged gesture block (obfuscated), as PosJobCoroutine.kt and SuspendTask.kt's kind 5 build it. Library internals that no job reaches.
package g0

class a_2(val handler: Any?, val completion: Any?) {
    constructor(state: Any?, configuration: Any?, node: Any?, completion: Any?) : this(state, completion)
}
