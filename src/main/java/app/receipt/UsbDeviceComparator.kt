/*
 * Orders USB interfaces or devices so printer-like ones come first; kind 0 compares interfaces,
 * any other kind compares devices.
 */
package app.receipt

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import app.codec.PrintUtils

class UsbDeviceComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * Arguments are cast with no null check, so the sorted values must all be UsbInterface for
     * kind 0, or all UsbDevice for other kinds.
     */
    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            0 -> {
                // Interfaces of USB class 7 (printer) sort first.
                return PrintUtils.compareValues(
                    (second as UsbInterface).interfaceClass == 7,
                    (first as UsbInterface).interfaceClass == 7,
                )
            }
            else -> {
                // Printer devices (EscPosReceipt.isPrinterDevice) sort ahead of the others.
                return PrintUtils.compareValues(
                    EscPosReceipt.isPrinterDevice(second as UsbDevice),
                    EscPosReceipt.isPrinterDevice(first as UsbDevice),
                )
            }
        }
    }
}
