// Compose ui's Offset (obfuscated), as SuspendTask.kt's kind 24 builds it from a packed value; d(packed) its x, as app/dialog/SwitchLambda.kt reads it. Library internals that no job reaches.
package i1

class c_2(val packedValue: Long) {
    companion object {
        fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}
