// foundation's and navigation-compose's merged content and restart lambdas (obfuscated), as TypefaceLoader's saveable-state provider and entry observer build them. Library internals that no job reaches.
package b0

class t_2(val kind: Int, val a: Any?, val b: Any?, val c: Any?) {
    constructor(kind: Int, a: Any?, b: Any?) : this(kind, a, b, null)
}
