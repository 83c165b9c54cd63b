// androidx.concurrent's AbstractResolvableFuture.Cancellation (renamed): the value a cancelled future holds. Library internals that no job reaches.
package app.futures

class CancellationMarker(val interrupted: Boolean)
