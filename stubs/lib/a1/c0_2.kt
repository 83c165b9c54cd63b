// Compose foundation's gesture configuration (obfuscated), as SuspendTask.kt's kind 5 builds it; also the R8-merged context collector (element, value) that app/dialog/SwitchLambda.kt builds. Library internals that no job reaches.
package a1

class c0_2(val a: Any?) {
    var b: Any? = null

    constructor(a: Any?, b: Any?) : this(a) {
        this.b = b
    }
}
