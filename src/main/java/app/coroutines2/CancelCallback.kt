package app.coroutines2

/** Calls [SocketCallback.onStop] for kind 0, otherwise [SocketCallback.onCancel]. */
class CancelCallback(val kind: Int, val owner: SocketCallback) : () -> Unit {
    /**
     * Any kind other than 0 means cancel.
     */
    override fun invoke() {
        if (kind == 0) owner.onStop() else owner.onCancel()
    }
}
