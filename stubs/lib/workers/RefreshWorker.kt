// A library worker (renamed), the receiver of RefreshCoroutine.kt's refreshWorker. Library internals that no job reaches.
package workers

class RefreshWorker {
    fun run() {}
}
