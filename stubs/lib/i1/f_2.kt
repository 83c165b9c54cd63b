// Compose ui-geometry's Size helpers (obfuscated; d the width of a packed size), as DispatchLambda mode 2 reads it. Library internals that no job reaches.
package i1

object f_2 {
    fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())
}
