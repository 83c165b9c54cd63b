package app.receipt

/** A way to a printer (network, Bluetooth or USB) that takes one job's bytes. */
interface PrinterTransport {
    suspend fun send(bytes: ByteArray): Result<Unit>
}
