// Compose foundation's interaction collector (obfuscated), as PosJobCoroutine.kt passes it and MultiStepCoroutine.kt's showDialogAndAwait builds it. Library internals that no job reaches.
package h0

class o_2() {
    constructor(view: Any?) : this()
}
