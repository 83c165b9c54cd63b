// Compose ui's layout-coordinates request (obfuscated), as PosJobCoroutine.kt passes it and MultiStepCoroutine.kt's startPrintSession builds it. Library internals that no job reaches.
package a2

class k0() {
    constructor(node: Any?, session: Any?, input: Any?, kind: Int) : this()
}
