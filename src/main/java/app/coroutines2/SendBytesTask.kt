/*
 * Runs as a coroutine body whose work depends on kind, and the private constructor's three slots
 * are read differently for each kind; only the navigation form fills receiver. Each send kind
 * wraps its whole operation in runCatching, so connection and write errors come back as a failed
 * Result instead of being thrown, and an opened socket or USB connection is closed before
 * returning.
 */
package app.coroutines2

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.usb.UsbManager
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavBackStackEntry
import app.codec.BluetoothConnectParams
import app.receipt.EscPosReceipt
import app.receipt.PrinterTransport
import app.screens.ScreenNavigator
import java.net.InetSocketAddress
import java.net.Socket
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Coroutine body chosen by [kind]: 0 starts both drag jobs, 1 finishes entries that are no
 * longer on the back stack or visible, 2 to 4 write [payload] over Bluetooth, a socket or USB.
 */
class SendBytesTask private constructor(
    val kind: Int,
    val receiver: Any?,
    val input: Any?,
    val payload: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Generic form: kind is taken as given and receiver stays null.
     */
    constructor(input: Any?, payload: Any?, kind: Int) : this(kind, null, input, payload)

    constructor(state: State<Set<NavBackStackEntry>>, navigator: ScreenNavigator, visibleEntries: SnapshotStateList<NavBackStackEntry>) :
        this(1, state, navigator, visibleEntries)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // Both drag jobs start undispatched, so each runs on the caller's thread until its first
        // suspension; the value returned is the second Job.
        0 -> {
            val pointerScope = input as PointerInputScope
            val callback = payload as SocketCallback
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = DragGestureJob(pointerScope, callback, null, 1))
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = DragGestureJob(pointerScope, callback, null, 2))
        }
        1 -> {
            val transitions = (receiver as State<Set<NavBackStackEntry>>).value as Set<*>
            val navigator = input as ScreenNavigator
            val visibleEntries = payload as SnapshotStateList<NavBackStackEntry>
            for (entry in transitions) {
                entry as NavBackStackEntry
                // An entry is marked complete only when it is absent from both the back stack and
                // the visible list.
                if (!(navigator.state.backStack.value as List<*>).contains(entry) && !visibleEntries.contains(entry)) {
                    navigator.state.markTransitionComplete(entry)
                }
            }
            Unit
        }
        2 -> sendOverBluetooth(input as BluetoothConnectParams, payload as ByteArray)
        3 -> sendOverSocket(input as DeviceEndpoint, payload as ByteArray)
        else -> sendOverUsb(input as DeviceEndpoint, payload as ByteArray)
    }

    /**
     * Connects with productOrTimeout as the timeout in milliseconds, and use closes the socket on
     * both success and failure.
     */
    private fun sendOverSocket(endpoint: DeviceEndpoint, bytes: ByteArray): Result<Unit> = runCatching {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(endpoint.target as String, endpoint.vendorOrPort), endpoint.productOrTimeout)
            val out = socket.getOutputStream()
            out.write(bytes)
            out.flush()
        }
    }

    @SuppressLint("MissingPermission")
    private fun sendOverBluetooth(params: BluetoothConnectParams, bytes: ByteArray): Result<Unit> = runCatching {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: error("No Bluetooth adapter")
        val device = adapter.getRemoteDevice(params.address as String)
        val socket = device.createRfcommSocketToServiceRecord(params.uuid as UUID)
        socket.use {
            // Discovery is cancelled before connect, since an ongoing scan slows RFCOMM
            // connections.
            adapter.cancelDiscovery()
            socket.connect()
            socket.outputStream.write(bytes)
            socket.outputStream.flush()
        }
    }

    private fun sendOverUsb(endpoint: DeviceEndpoint, bytes: ByteArray): Result<Unit> = runCatching {
        val manager = (endpoint.target as Context).getSystemService(Context.USB_SERVICE) as? UsbManager
            ?: error("usb_no_manager")
        val device = manager.deviceList.values
            .find { it.vendorId == endpoint.vendorOrPort && it.productId == endpoint.productOrTimeout }
            ?: error("usb_not_connected")
        // Each failing step raises an error whose message names the cause, and runCatching turns
        // it into a failed Result; the permission check comes before openDevice.
        if (!manager.hasPermission(device)) {
            error("usb_no_permission")
        }
        val endpoints = EscPosReceipt.findOutEndpoint(device) ?: error("usb_no_endpoint")
        val (usbInterface, out) = endpoints
        val connection = manager.openDevice(device) ?: error("usb_open_failed")
        try {
            // Claiming with force set to true detaches any kernel driver holding the interface.
            check(connection.claimInterface(usbInterface, true)) { "usb_claim_failed" }
            try {
                var offset = 0
                while (offset < bytes.size) {
                    // Bulk transfers carry at most 4096 bytes each.
                    val len = minOf(4096, bytes.size - offset)
                    // With 10000 bytes the loop sends 4096, 4096 and 1808, each with a 6000 ms
                    // timeout, and a negative return stops the loop with usb_write_failed.
                    val written = connection.bulkTransfer(out, bytes.copyOfRange(offset, offset + len), len, 6000)
                    check(written >= 0) { "usb_write_failed" }
                    offset += len
                }
            } finally {
                // The interface is released before the connection closes, even when a transfer
                // fails.
                connection.releaseInterface(usbInterface)
            }
        } finally {
            connection.close()
        }
    }
}
