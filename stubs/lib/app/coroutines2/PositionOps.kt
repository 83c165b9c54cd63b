// Compose foundation's internal ValidatingOffsetMapping checks, as the DeviceEndpoint (kind 0) calls them. Library internals no job reaches.
package app.coroutines2

object PositionOps {
    fun validateLeft(mapped: Int, transformedLength: Int, offset: Int) {
        check(mapped in 0..transformedLength) { "offset $offset maps to $mapped, outside [0, $transformedLength]" }
    }

    fun validateRight(mapped: Int, originalLength: Int, offset: Int) {
        check(mapped in 0..originalLength) { "offset $offset maps to $mapped, outside [0, $originalLength]" }
    }
}
