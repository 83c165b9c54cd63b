// Compose foundation's text-input session (obfuscated), as MultiStepCoroutine.kt's showDialogAndAwait builds it and DispatchLambda mode 3 fills its parameters. Library internals that no job reaches.
package h0

class u_2(val view: Any?, val callbacks: Any?, val bridge: Any?) {
    var c: Any? = null
    var d: kotlin.jvm.functions.Function1<Any?, Unit>? = null
    var e: Any? = null
    var f: Any? = null
    var g: b2.y2_2? = null
    var h: p2.y_2? = null
    var i: p2.m_2? = null
}
