// Compose foundation's internal TextDragObserver, as the SendBytesTask (kind 0) names it. Library internals no job reaches.
package app.coroutines2

interface SocketCallback {
    fun onStop()

    fun onCancel()

    fun adjustLeft(value: Long)

    fun adjustRight(value: Long)
}
