/*
 * Turns order data and receipt settings into ordered lists of receipt blocks, measures text rows
 * and images into a height plus a drawing action, and encodes a finished bitmap as ESC/POS raster
 * bytes for a USB printer. The block builders only decide which blocks appear and in what order.
 * measureRow and measureImage turn blocks into heights and drawers, using buildLayout and
 * createPaint for the text layouts. encodeRaster is the last step, and isPrinterDevice and
 * findOutEndpoint choose the device and the bulk OUT endpoint that the bytes are sent to. Only the
 * command byte arrays live in the object; the functions keep nothing between calls.
 */
package app.receipt

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.repository.ReceiptSettings
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ESC/POS receipt helpers for USB thermal printers: printer detection, block lists for the
 * header, kitchen order and footer, row and image measuring, and raster bitmap encoding.
 */
object EscPosReceipt {
    @JvmField
    val INIT_COMMAND = byteArrayOf(0x1B, 0x40) // ESC @
    @JvmField
    val CUT_COMMAND = byteArrayOf(0x1D, 0x56, 0x42, 0x00)
    @JvmField
    val ALIGN_LEFT_COMMAND = byteArrayOf(0x1B, 0x61, 0x00)
    @JvmField
    val FEED_LINES_COMMAND = byteArrayOf(0x1B, 0x64, 0x03)

    @JvmStatic
    fun isPrinterDevice(device: UsbDevice): Boolean {
        // A device counts as a printer if its own class says so or, failing that, if any one of
        // its interfaces does; the first match returns at once.
        if (device.deviceClass == UsbConstants.USB_CLASS_PRINTER) {
            return true
        }
        for (index in 0 until device.interfaceCount) {
            if (device.getInterface(index).interfaceClass == UsbConstants.USB_CLASS_PRINTER) {
                return true
            }
        }
        return false
    }

    /** Lays out a label/value row; the value column takes at most half the width. */
    @JvmStatic
    fun measureRow(row: Amount, paint: TextPaint, width: Int, rtl: Boolean): MeasuredBlock {
        val value = row.value
        // The value column is the text width plus 12 px of slack, capped at half the width; with
        // width 384, a 60 px value gets 72, while a 250 px value is capped at 192.
        val valueWidth = minOf((paint.measureText(value) + 12f).toInt(), width / 2)
        // The label gets the rest, but never less than 48 px, so on a very narrow width the two
        // columns together can exceed width.
        val labelWidth = (width - valueWidth).coerceAtLeast(48)
        // In RTL the label runs right-to-left and is aligned to the opposite edge, and the value's
        // alignment is mirrored to match.
        val labelLayout = buildLayout(
            row.label,
            paint,
            labelWidth,
            if (rtl) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL,
            rtl,
        )
        // The value always gets LTR text direction, whatever rtl is.
        val valueLayout = buildLayout(
            value,
            paint,
            valueWidth,
            if (rtl) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_OPPOSITE,
            false,
        )
        // The row is as tall as the taller of the two layouts, plus 4 px of spacing.
        return MeasuredBlock(
            maxOf(labelLayout.height, valueLayout.height) + 4,
            ColumnsDrawer(rtl, valueWidth, labelWidth, labelLayout, valueLayout),
        )
    }

    @JvmStatic
    fun findOutEndpoint(device: UsbDevice): Pair<UsbInterface, UsbEndpoint>? {
        // Printer-class interfaces sort first because false orders before true; sortedBy is
        // stable, so the original order holds within each group.
        val printerInterfaces = (0 until device.interfaceCount)
            .map(device::getInterface)
            .sortedBy { usbInterface -> usbInterface.interfaceClass != UsbConstants.USB_CLASS_PRINTER }
        for (usbInterface in printerInterfaces) {
            for (index in 0 until usbInterface.endpointCount) {
                val endpoint = usbInterface.getEndpoint(index)
                // The first bulk OUT endpoint wins, even on a non-printer interface when no
                // printer interface has one.
                if (
                    endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK &&
                    endpoint.direction == UsbConstants.USB_DIR_OUT
                ) {
                    return usbInterface to endpoint
                }
            }
        }
        // Null means no interface offers a bulk OUT endpoint.
        return null
    }

    @JvmStatic
    fun buildOrderBlocks(
        order: Order,
        lines: List<CartLine>,
        labels: ReceiptLabels,
        stationLabel: String,
    ): ArrayList<ReceiptBlock> {
        val blocks = ArrayList<ReceiptBlock>(lines.size * 2 + 8)
        blocks += Title(text = labels.kitchen)
        if (stationLabel.isNotBlank()) {
            blocks += Center(text = stationLabel, bold = true)
        }
        // Joins order type and table, for example "DINE"  ·  "<table label> 7"; the separator is
        // added only when the order type was written first.
        val meta = buildString {
            if (order.orderTypeId.isNotBlank()) {
                append(order.orderTypeId)
            }
            order.tableId?.takeIf { id -> id.isNotBlank() }?.let { table ->
                if (isNotEmpty()) {
                    append("  \u00b7  ")
                }
                append(labels.table)
                append(" ")
                append(table)
            }
        }
        if (meta.isNotBlank()) {
            blocks += Center(text = meta, bold = true)
        }
        order.customerName?.takeIf { name -> name.isNotBlank() }?.let { name ->
            blocks += Center(text = name, bold = true)
        }
        order.customerPhone?.takeIf { phone -> phone.isNotBlank() }?.let { phone ->
            blocks += Center(text = phone, small = true)
        }
        // The creation time is always printed, even when every customer field is blank.
        blocks += Center(text = formatTimestamp(order.createdAt), small = true)
        blocks += Dividers
        lines.forEach { line ->
            val details = buildList(3) {
                line.variantLabel?.takeIf { variant -> variant.isNotBlank() }?.let(::add)
                line.addons.forEach { addon -> add("+ ${addon.label}") }
                line.withouts.forEach { removed -> add("${labels.without} $removed") }
                line.note?.takeIf { note -> note.isNotBlank() }?.let { note -> add("* $note") }
            }
            // Whole quantities print without decimals, so 2.0 becomes "2", while 1.5 becomes
            // "1.50" with a US-locale dot.
            val quantity = if (line.qty == line.qty.toLong().toDouble()) {
                line.qty.toLong().toString()
            } else {
                String.format(Locale.US, "%.2f", line.qty)
            }
            blocks += Item(
                qty = quantity,
                name = line.name,
                amount = "",
                notes = details,
            )
        }
        // A 14-unit feed ends the ticket after the last item.
        blocks += FeedBlock(14)
        return blocks
    }

    @JvmStatic
    fun buildHeaderBlocks(
        settings: ReceiptSettings,
        logo: Bitmap?,
        fallbackBrand: String,
    ): ArrayList<ReceiptBlock> {
        val blocks = ArrayList<ReceiptBlock>(4)
        // The logo is added only when it is enabled and a bitmap was actually supplied.
        if (settings.showLogo && logo != null) {
            blocks += Image(bitmap = logo)
        }
        if (!settings.headerText.isNullOrBlank()) {
            blocks += Center(text = settings.headerText, small = true)
        }
        // The brand falls back from brandName to fallbackBrand to company; blank values are
        // skipped on the first two, and company is taken as is, so the title is left out only when
        // all three are blank.
        val brand = settings.brandName.takeIf { name ->
            name.isNotBlank()
        } ?: fallbackBrand.takeIf { name ->
            name.isNotBlank()
        } ?: settings.company
        if (brand.isNotBlank()) {
            blocks += Title(text = brand)
        }
        return blocks
    }

    @JvmStatic
    fun buildFooterBlocks(
        settings: ReceiptSettings,
        labels: ReceiptLabels,
    ): ArrayList<ReceiptBlock> {
        val blocks = ArrayList<ReceiptBlock>(6)
        blocks += FeedBlock(10)
        // A blank or missing custom footer falls back to labels.thanks.
        val footer = settings.footerText.takeIf { text -> !text.isNullOrBlank() } ?: labels.thanks
        blocks += Center(text = footer)
        // The QR block needs both the flag and non-blank content; it gets an 8-unit feed before it
        // and a fixed size of 220.
        if (settings.showQr && !settings.qrContent.isNullOrBlank()) {
            blocks += FeedBlock(8)
            blocks += Qr(
                content = settings.qrContent,
                size = 220,
            )
        }
        blocks += FeedBlock(10)
        return blocks
    }

    /** Scales the bitmap to fit (never enlarging, at least 5%) and centers it on the paper width. */
    @JvmStatic
    fun measureImage(bitmap: Bitmap, maxWidth: Int, maxHeight: Int, paperWidth: Int): MeasuredBlock {
        // The width scale may exceed 1, but the height term is capped at 1 and the smaller one
        // wins, so the image never grows. A 600x300 bitmap with maxWidth 384 and maxHeight 200
        // gives 0.64 against 0.667, so it is drawn at 384x192.
        val widthScale = maxWidth.toFloat() / bitmap.width.coerceAtLeast(1)
        val scale = minOf(
            widthScale,
            minOf(maxHeight.toFloat() / bitmap.height.coerceAtLeast(1), 1f),
        ).coerceAtLeast(0.05f)
        val drawWidth = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val drawHeight = (bitmap.height * scale).toInt().coerceAtLeast(1)
        // The left offset centers the image: paper 576 and draw width 384 give 96, and an image
        // wider than the paper starts at 0.
        val left = ((paperWidth - drawWidth) / 2).coerceAtLeast(0)
        val bounds = Rect(0, 0, drawWidth, drawHeight)
        // The 8 px added to the drawn height leaves a gap below the image.
        return MeasuredBlock(drawHeight + 8, RenderAction(left, bitmap, bounds))
    }

    @JvmStatic
    fun buildLayout(
        text: String,
        paint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        rtl: Boolean,
    ): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(32))
            .setAlignment(alignment)
            .setTextDirection(if (rtl) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR)
            .setIncludePad(false)
            .setLineSpacing(2.0f, 1.0f)
            .build()

    @JvmStatic
    fun createPaint(textSize: Float, bold: Boolean): TextPaint {
        val paint = TextPaint()
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        paint.textSize = textSize
        paint.typeface = Typeface.create(Typeface.DEFAULT, if (bold) Typeface.BOLD else Typeface.NORMAL)
        return paint
    }

    /**
     * Converts the bitmap to ESC/POS raster data (GS v 0) in bands of up to 128 rows,
     * trimming blank rows at top and bottom and dithering by error diffusion.
     */
    @JvmStatic
    fun encodeRaster(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val size = bitmap.height * width
        val pixels = IntArray(size)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.height)
        // Luminance per pixel; nearly transparent pixels count as white paper.
        val luminance = FloatArray(size)
        for (index in 0 until size) {
            val pixel = pixels[index]
            // Pixels with alpha of at least 16 get luma weights of 0.299 R, 0.587 G and 0.114 B,
            // with channels taken from the packed ARGB int.
            luminance[index] = if ((pixel ushr 24 and 0xff) >= 16) {
                (pixel and 0xff) * 0.114f + ((pixel shr 8 and 0xff) * 0.587f + (pixel shr 16 and 0xff) * 0.299f)
            } else {
                255f
            }
        }
        val height = bitmap.height
        var top = 0
        // Rows whose pixels are all at or above 245 are trimmed from the top; the bottom loop then
        // stops at top, so the two never cross.
        while (top < height && (0 until width).none { x -> luminance[top * width + x] < 245f }) {
            top++
        }
        var bottom = height - 1
        while (bottom > top && (0 until width).none { x -> luminance[bottom * width + x] < 245f }) {
            bottom--
        }
        // This is reached only when every row is blank, or the height is zero, because then top
        // reaches height and bottom starts at height - 1. Such a bitmap yields no bytes at all.
        if (bottom < top) {
            return ByteArray(0)
        }
        val rows = bottom - top + 1
        // Row bytes round up, so width 384 gives 48 and width 385 gives 49.
        val bytesPerRow = (width + 7) / 8
        val rasterSize = bytesPerRow * rows
        val raster = ByteArray(rasterSize)
        // The error buffer covers only the trimmed rows and uses the same y * width + x index as
        // the pixel loop.
        val error = FloatArray(width * rows)
        for (y in 0 until rows) {
            for (x in 0 until width) {
                val index = y * width + x
                val value = luminance[(y + top) * width + x] + error[index]
                // The threshold of 160 is applied after the error diffused from earlier pixels has
                // been added.
                val black = value < 160f
                if (black) {
                    val byteIndex = y * bytesPerRow + (x shr 3)
                    // The most significant bit is the leftmost pixel: x = 10 sets byte 1 of the
                    // row with mask 128 shr 2 = 32.
                    raster[byteIndex] = (raster[byteIndex].toInt() or (128 shr (x and 7))).toByte()
                }
                // Only half the quantization error is passed on, since the shares of 0.5 right,
                // 0.3 below and 0.1 to each lower diagonal sum to 1. A value of 200 printed white
                // has error -55, which gives a spread of -27.5 and sends -13.75 to the right.
                val spread = (value - (if (black) 0f else 255f)) * 0.5f
                if (x + 1 < width) {
                    error[index + 1] += 0.5f * spread
                }
                if (y + 1 < rows) {
                    val below = index + width
                    error[below] += 0.3f * spread
                    if (x > 0) {
                        error[below - 1] += spread * 0.1f
                    }
                    if (x + 1 < width) {
                        error[below + 1] += spread * 0.1f
                    }
                }
            }
        }
        val stream = ByteArrayOutputStream(rasterSize + 64)
        var y = 0
        while (y < rows) {
            // Bands hold at most 128 rows, so 300 rows are sent as bands of 128, 128 and 44.
            val bandRows = minOf(128, rows - y)
            stream.write(byteArrayOf(0x1D, 0x76, 0x30, 0x00)) // GS v 0
            // Each band header gives its width in bytes and then its height in dots, each as a low
            // byte followed by a high byte.
            stream.write(bytesPerRow and 0xff)
            stream.write(bytesPerRow shr 8 and 0xff)
            stream.write(bandRows and 0xff)
            stream.write(bandRows shr 8 and 0xff)
            // Each band copies exactly its own rows out of the shared raster, starting at y *
            // bytesPerRow.
            stream.write(raster, y * bytesPerRow, bandRows * bytesPerRow)
            y += bandRows
        }
        return stream.toByteArray()
    }

    @JvmStatic
    fun formatTimestamp(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(millis))
}
