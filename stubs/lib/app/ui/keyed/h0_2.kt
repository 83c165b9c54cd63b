// foundation's lazy-layout nested prefetch scope (obfuscated), as app/dialog/SlotLambda.kt fills it: the request list a and the prefetch state b (its content c and owner b). Library internals that no job reaches.
package app.ui.keyed

class h0_2(@JvmField val a: MutableList<y0_2>, @JvmField val b: State) {
    class State(@JvmField val b: Any?, @JvmField val c: Any?)
}
