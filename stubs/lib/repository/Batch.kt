// Compose ui's SubcomposeSlotReusePolicy.SlotIdsSet (renamed): the slot ids, removable while iterating. Library internals that no job reaches.
package repository

class Batch(val items: MutableCollection<Any?>)
