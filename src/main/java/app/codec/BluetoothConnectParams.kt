package app.codec

import app.coroutines2.SendBytesTask
import app.receipt.PrinterTransport
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A Bluetooth printer by its MAC address, reached over RFCOMM with the serial port profile. */
class BluetoothConnectParams(btMac: String) : PrinterTransport {
    val address: Any? = btMac
    val uuid: Any? = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    @Suppress("UNCHECKED_CAST")
    override suspend fun send(bytes: ByteArray): Result<Unit> =
        withContext(Dispatchers.IO, SendBytesTask(this, bytes, 2)) as Result<Unit>
}
