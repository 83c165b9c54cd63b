// Compose ui's SubcomposeSlotReusePolicy (renamed to an app-like name): areCompatible as sameKey, getSlotsToRetain as trim. Library internals that no job reaches.
package repository

interface PrinterRepository2 {
    fun sameKey(first: Any?, second: Any?): Boolean
    fun trim(batch: Batch)
}
