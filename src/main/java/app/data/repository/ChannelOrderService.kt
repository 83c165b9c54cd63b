package app.data.repository

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.StringRes
import app.codec.AppPreferences
import app.codec.BluetoothConnectParams
import app.coroutines2.DeviceEndpoint
import app.data.repository.ReceiptPrintJob
import app.pos.ui.CartLineComponents
import app.receipt.Amount as ReceiptAmount
import app.receipt.Center
import app.receipt.Dividers
import app.receipt.EscPosReceipt
import app.receipt.FeedBlock
import app.receipt.Item as ItemLine
import app.receipt.PrinterTransport
import app.receipt.Qr as ReceiptQr
import app.receipt.ReceiptBlock as ReceiptLine
import app.receipt.ReceiptLabels
import app.receipt.Title as ReceiptTitle
import com.landevel.pos.BuildConfig
import com.landevel.pos.R
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterConn
import com.landevel.pos.domain.repository.PrinterRepository
import com.landevel.pos.domain.repository.PrinterRole
import com.landevel.pos.domain.repository.ReceiptSettings
import com.landevel.pos.domain.repository.ReceiptSettingsRepository
import com.landevel.pos.domain.repository.RecentSale
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Prints to the device printers stored in [AppPreferences].
 *
 *  • [printOrder] — KITCHEN tickets. Filters the order by category using the
 *    passed-in [categoryOf] lookup and prints one ticket per kitchen printer.
 *  • [printSale] — reprint of a recent sale on every receipt printer.
 *  • [printKitchenTicket] — receipt for an order on every receipt printer.
 *  • [printTestQr], [printTestPage] — test prints for the printer settings.
 *  • [getLabels] — returns [ReceiptLabels] in the active print language:
 *    `pref_print_lang` first, then `pref_lang`, then the device locale.
 */
class ChannelOrderService(
    /** Used by [listPrinterNames] to populate the printer picker. */
    private val api: RawaApi,
    val settings: AppPreferences,
    private val receiptSettings: ReceiptSettingsRepository,
    val appContext: Context,
    /** HTTP client used to fetch [ReceiptSettings.logoUrl] for the printed logo. */
    private val http: OkHttpClient,
) : PrinterRepository {

    /** Decoded receipt logo keyed by its URL, so reprints don't re-download. */
    private var logoCache: Pair<String, Bitmap>? = null

    override suspend fun printOrder(
        order: Order,
        categoryOf: (String) -> String?,
    ): Result<Int> {
        val printers = settings.loadPrinters()
            .filter { it.role == PrinterRole.KITCHEN }
        // Having no kitchen printer is not an error: the order still succeeds with 0 tickets
        // printed.
        if (printers.isEmpty()) return Result.success(0)
        val lbls = getLabels()
        var printedCount = 0
        var lastErr: Throwable? = null
        for (pr in printers) {
            // Empty list = catch-all; non-empty list filters by mapped category.
            val forPrinter = if (pr.categoryIds.isEmpty()) order.lines
            else order.lines.filter { line -> categoryOf.invoke(line.productId) in pr.categoryIds }
            // A skipped printer counts neither as a success nor as a failure.
            if (forPrinter.isEmpty()) continue // nothing routes here
            val doc = EscPosReceipt.buildOrderBlocks(order, forPrinter, lbls, pr.label)
            sendToPrinter(pr, doc, lbls.rtl).fold(
                onSuccess = { printedCount++ },
                onFailure = { lastErr = it },
            )
        }
        // Fails only when no kitchen printer succeeded.
        if (printedCount == 0 && lastErr != null) return Result.failure(lastErr!!)
        return Result.success(printedCount)
    }

    override suspend fun printSale(
        sale: RecentSale,
    ): Result<Unit> {
        val printers = settings.loadPrinters()
            .filter { it.role == PrinterRole.RECEIPT }
        if (printers.isEmpty()) {
            // A reprint needs a receipt printer, so having none is an error here, unlike
            // printKitchenTicket, which succeeds silently.
            return Result.failure(IllegalStateException(localizedString(R.string.recent_no_printer)))
        }
        val rs = receiptSettings.getCurrentSettings()
        val lbls = getLabels()
        // The same mark labels a cancelled sale and each cancelled line.
        val cancelledMark = lbls.cancelled
        val logo = loadLogo(rs)
        // The capacity is only a sizing hint: about two entries per sale line plus room for the
        // header and footer.
        val receiptLines: MutableList<ReceiptLine> = ArrayList(sale.lines.size * 2 + 22)
        receiptLines.addAll(EscPosReceipt.buildHeaderBlocks(rs, logo, sale.company))
        if (sale.orderType.isNotBlank()) {
            receiptLines += Center(sale.orderType, bold = true)
        }
        receiptLines += Center(lbls.reprint, bold = true)
        if (sale.cancelled) {
            receiptLines += Center(cancelledMark, bold = true)
        }
        receiptLines += FeedBlock(6)
        if (sale.table.isNotBlank()) {
            receiptLines += ReceiptAmount(lbls.table + " " + sale.table, "", false)
        }
        // An order number of 0 or below is treated as absent.
        if (sale.orderNo > 0) {
            receiptLines += ReceiptAmount(lbls.orderNo, sale.orderNo.toString(), false)
        }
        receiptLines += ReceiptAmount(lbls.invoice, sale.invoiceNo, false)
        if (sale.cashier.isNotBlank()) {
            receiptLines += ReceiptAmount(lbls.cashier, sale.cashier, false)
        }
        // Customer name, then the phone only when a name is present.
        if (sale.customerName.isNotBlank()) {
            receiptLines += ReceiptAmount(lbls.customer, sale.customerName, false)
            if (sale.customerPhone.isNotBlank()) {
                // The phone is printed with an empty label on the entry after the customer name.
                receiptLines += ReceiptAmount("", sale.customerPhone, false)
            }
        }
        receiptLines += Center(sale.whenText, small = true)
        receiptLines += Dividers
        for (saleLine in sale.lines) {
            val mods: MutableList<String> = ArrayList(3)
            for (a in saleLine.addons) mods += "+ $a"
            for (w in saleLine.withouts) mods += "${lbls.without} $w"
            saleLine.notes.takeIf { it.isNotBlank() }?.let { mods += "* $it" }
            if (saleLine.cancelled) mods += cancelledMark
            // Whole quantities print without decimals and others with two: 2.0 gives "2" and 1.5
            // gives "1.50". Locale.US keeps the decimal point and Latin digits whatever the device
            // locale.
            val qty = saleLine.qty.let { if (it == it.toLong().toDouble()) it.toLong().toString() else "%.2f".format(java.util.Locale.US, it) }
            receiptLines += ItemLine(
                qty,
                saleLine.name,
                "%.2f".format(java.util.Locale.US, saleLine.amount),
                mods,
            )
        }
        receiptLines += Dividers
        // The subtotal is printed only when positive, but the discount below is still computed
        // from it.
        if (sale.subtotal > 0.0) receiptLines += ReceiptAmount(lbls.subtotal, "%.2f".format(java.util.Locale.US, sale.subtotal), false)
        // The sale has no discount field: it is what subtotal + tax + service exceeds the total by.
        val discount = sale.subtotal + sale.taxAmount + sale.serviceAmount - sale.total
        // The 0.01 threshold keeps floating-point residue from printing as a discount line.
        if (discount > 0.01) {
            receiptLines += ReceiptAmount(lbls.discount, "-" + "%.2f".format(java.util.Locale.US, discount), false)
        }
        if (sale.taxAmount > 0.0) receiptLines += ReceiptAmount(lbls.tax, "%.2f".format(java.util.Locale.US, sale.taxAmount), false)
        if (sale.serviceAmount > 0.0) receiptLines += ReceiptAmount(lbls.service, "%.2f".format(java.util.Locale.US, sale.serviceAmount), false)
        receiptLines += ReceiptAmount(
            lbls.total,
            "%.2f".format(java.util.Locale.US, sale.total) + " JOD",
            true,
        )
        receiptLines.addAll(EscPosReceipt.buildFooterBlocks(rs, lbls))
        // Print on every receipt printer; any failure is reported.
        var lastErr: Throwable? = null
        printers.forEach { pr ->
            sendToPrinter(pr, receiptLines, lbls.rtl).exceptionOrNull()?.let { lastErr = it }
        }
        // Unlike printOrder, one failed printer fails the whole reprint even if others printed.
        // Every printer is still tried, and only the last error is returned.
        lastErr?.let { return Result.failure(it) }
        return Result.success(Unit)
    }

    /** Prints a receipt for [order] on every receipt printer. Succeeds quietly
     *  when no receipt printer is configured. */
    override suspend fun printKitchenTicket(
        order: Order,
    ): Result<Unit> {
        val printers = settings.loadPrinters()
            .filter { it.role == PrinterRole.RECEIPT }
        if (printers.isEmpty()) return Result.success(Unit) // silent: no receipt printer configured
        val rs = receiptSettings.getCurrentSettings()
        val lbls = getLabels()
        val logo = loadLogo(rs)
        val receiptLines: MutableList<ReceiptLine> = ArrayList(order.lines.size * 2 + 20)
        receiptLines.addAll(EscPosReceipt.buildHeaderBlocks(rs, logo, ""))
        if (order.orderTypeId.isNotBlank()) {
            receiptLines += Center(order.orderTypeId, bold = true)
        }
        // Header: table, cashier, customer, phone and address, then invoice number and time.
        receiptLines += FeedBlock(6)
        order.tableId?.takeIf { it.isNotBlank() }?.let {
            receiptLines += ReceiptAmount(lbls.table + " " + it, "", false)
        }
        order.cashierId?.takeIf { it.isNotBlank() }?.let { receiptLines += ReceiptAmount(lbls.cashier, it, false) }
        order.customerName?.takeIf { it.isNotBlank() }?.let { receiptLines += ReceiptAmount(lbls.customer, it, false) }
        order.customerPhone?.takeIf { it.isNotBlank() }?.let { receiptLines += ReceiptAmount("", it, false) }
        order.customerAddress?.takeIf { it.isNotBlank() }?.let {
            receiptLines += Center(it, small = true)
        }
        receiptLines += ReceiptAmount(lbls.invoice, order.localId, false)
        receiptLines += Center(EscPosReceipt.formatTimestamp(order.createdAt), small = true)
        receiptLines += Dividers
        for (line in order.lines) {
            val mods: MutableList<String> = ArrayList(3)
            line.variantLabel?.takeIf { it.isNotBlank() }?.let { mods += it }
            for (a in line.addons) {
                // Only priced addons show their price; for example, a price of 0.5 adds " (0.50)"
                // after the label.
                val suffix = if (a.price > 0.0) " (" + "%.2f".format(java.util.Locale.US, a.price) + ")" else ""
                mods += "+ ${a.label}$suffix"
            }
            for (w in line.withouts) {
                mods += "${lbls.without} $w"
            }
            line.note?.takeIf { it.isNotBlank() }?.let { mods += "* $it" }
            // Same quantity rule as printSale: 3.0 prints "3" and 0.25 prints "0.25".
            val qty = line.qty.let { if (it == it.toLong().toDouble()) it.toLong().toString() else "%.2f".format(java.util.Locale.US, it) }
            receiptLines += ItemLine(
                qty,
                line.name,
                "%.2f".format(java.util.Locale.US, line.lineTotal),
                mods,
            )
        }
        receiptLines += Dividers
        // The subtotal is always printed here. These amounts use CartLineComponents formatting
        // rather than the fixed two-decimal Locale.US format used in printSale.
        receiptLines += ReceiptAmount(lbls.subtotal, CartLineComponents.formatAmount(order.subtotal), false)
        if (order.discount > 0.0) {
            receiptLines += ReceiptAmount(lbls.discount, "-" + CartLineComponents.formatAmount(order.discount), false)
        }
        if (order.serviceAmount > 0.0) {
            receiptLines += ReceiptAmount(lbls.service, CartLineComponents.formatAmount(order.serviceAmount), false)
        }
        receiptLines += ReceiptAmount(lbls.total, CartLineComponents.formatTotal(order.total), true)
        receiptLines += ReceiptAmount(lbls.paid + " (" + order.paymentMethod.name + ")", CartLineComponents.formatAmount(order.paidAmount), false)
        if (order.change > 0.0) {
            receiptLines += ReceiptAmount(lbls.change, CartLineComponents.formatAmount(order.change), false)
        }
        receiptLines.addAll(EscPosReceipt.buildFooterBlocks(rs, lbls))
        // Print on every receipt printer; any failure is reported.
        var lastErr: Throwable? = null
        for (pr in printers) {
            sendToPrinter(pr, receiptLines, lbls.rtl).exceptionOrNull()?.let { lastErr = it }
        }
        lastErr?.let { return Result.failure(it) }
        return Result.success(Unit)
    }

    fun savePrinter(printer: DevicePrinter) {
        // A blank id marks a new printer; a non-blank id replaces the stored printer with that id.
        val merged = if (printer.id.isBlank()) printer.copy(id = UUID.randomUUID().toString()) else printer
        val current = settings.loadPrinters().filterNot { it.id == merged.id }
        // The saved printer goes to the end of the list, so re-saving an existing printer changes
        // which one printTestQr finds first.
        settings.savePrinters(current + merged)
    }

    /** Receipt labels in the active print language. */
    fun getLabels(): ReceiptLabels {
        val printCtx = localizedContext()
        val prefs = settings.prefs
        val printLang = prefs.getString("pref_print_lang", "").orEmpty()
        // The device-locale fallback here only feeds the rtl flag. The label strings come from
        // localizedContext, which uses the app context as is when both preferences are blank.
        val effectiveLang = printLang.ifBlank {
            prefs.getString("pref_lang", "").orEmpty().ifBlank {
                printCtx.resources.configuration.locales[0]?.language ?: "en"
            }
        }
        return ReceiptLabels(
            invoice = printCtx.getString(R.string.rcpt_invoice),
            orderNo = printCtx.getString(R.string.rcpt_order_no),
            table = printCtx.getString(R.string.rcpt_table),
            cashier = printCtx.getString(R.string.rcpt_cashier),
            customer = printCtx.getString(R.string.rcpt_customer),
            subtotal = printCtx.getString(R.string.rcpt_subtotal),
            discount = printCtx.getString(R.string.rcpt_discount),
            service = printCtx.getString(R.string.rcpt_service),
            tax = printCtx.getString(R.string.rcpt_tax),
            total = printCtx.getString(R.string.rcpt_total),
            paid = printCtx.getString(R.string.rcpt_paid),
            change = printCtx.getString(R.string.rcpt_change),
            thanks = printCtx.getString(R.string.rcpt_thanks),
            reprint = printCtx.getString(R.string.rcpt_reprint_mark),
            cancelled = printCtx.getString(R.string.rcpt_cancelled_mark),
            without = printCtx.getString(R.string.rcpt_without),
            kitchen = printCtx.getString(R.string.kds_title),
            // Right-to-left for Arabic and Urdu print languages.
            rtl = effectiveLang.startsWith("ar") ||
                effectiveLang.startsWith("ur"),
        )
    }

    /**
     * Loads the receipt logo as a bitmap, or null when the logo is disabled,
     * the URL is blank, or loading fails. Decoded bitmaps are cached per
     * logoUrl and the downloaded bytes are kept in the cache dir.
     */
    private fun loadLogo(rs: ReceiptSettings): Bitmap? {
        if (!rs.showLogo || rs.logoUrl.isBlank()) return null
        val cached = logoCache
        // A recycled bitmap cannot be drawn, so it forces a reload even when the URL matches.
        if (cached != null && cached.first == rs.logoUrl && !cached.second.isRecycled) return cached.second
        // Reuse a previously downloaded logo from disk if present.
        val logoFile = File(appContext.cacheDir, "receipt_logo_${rs.logoUrl.hashCode()}.img")
        // A zero-length file is treated as missing and triggers a fresh download.
        var raw: ByteArray? = if (logoFile.exists() && logoFile.length() > 0) {
            runCatching { logoFile.readBytes() }.getOrNull()
        } else {
            // No disk copy yet → download it; relative paths are resolved against the base URL.
            val fullUrl = if (rs.logoUrl.startsWith("http")) rs.logoUrl else {
                "${BuildConfig.RAWA_BASE_URL.trimEnd('/')}/${rs.logoUrl.trimStart('/')}"
            }
            val fetched = runCatching {
                http.newCall(Request.Builder().url(fullUrl).build())
                    .execute().use { if (it.isSuccessful) it.body?.bytes() else null }
            }.getOrNull()
            // Persist so the next print reuses this exact file.
            if (fetched != null) runCatching { logoFile.writeBytes(fetched) }
            fetched
        }
        // decodeByteArray returns null for bytes it cannot decode. That reaches the return null
        // below without touching logoCache.
        val logo = raw?.let {
            runCatching {
                BitmapFactory.decodeByteArray(it, 0, it.size, BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                })
            }.getOrNull()
        } ?: return null
        logoCache = rs.logoUrl to logo
        return logo
    }

    /** Build a [Context] whose `Resources.getString` returns strings for
     *  the configured print language, falling back to the app language. */
    private fun localizedContext(): Context {
        val prefs = settings.prefs
        val printLang = prefs.getString("pref_print_lang", "").orEmpty()
        val effectiveLang = printLang.ifBlank {
            prefs.getString("pref_lang", "").orEmpty()
        }
        // With no print or app language set, strings come from the app's current configuration.
        if (effectiveLang.isBlank()) return appContext
        val cfg = Configuration(appContext.resources.configuration).apply {
            setLocale(Locale.forLanguageTag(effectiveLang))
        }
        return appContext.createConfigurationContext(cfg)
    }

    /** String resource in the print language. */
    private fun localizedString(@StringRes resId: Int): String =
        localizedContext().getString(resId)

    /** Prints a QR ticket on the first receipt printer, or the first printer
     *  when no receipt printer exists. */
    @JvmName("printTestQr") // Java-callable (CheckStatusContinuation re-enters it by this name)
    suspend fun printTestQr(text: String, title: String): Result<Unit> {
        // Falls back to any stored printer, including a kitchen one, before failing.
        val printer = settings.loadPrinters().firstOrNull { it.role == PrinterRole.RECEIPT }
            ?: settings.loadPrinters().firstOrNull()
            ?: return Result.failure(IllegalStateException(localizedString(R.string.recent_no_printer)))
        // A blank title prints "QR".
        val docTitle = title.ifBlank { "QR" }
        val lines: List<ReceiptLine> = listOf(
            ReceiptTitle(docTitle),
            FeedBlock(10),
            ReceiptQr(text, 320),
            FeedBlock(8),
            Center(text, small = true),
            FeedBlock(14),
        )
        return sendToPrinter(printer, lines, getLabels().rtl)
    }

    /** A one-line sample order used for test prints. */
    fun sampleOrder(): Order = Order(
        localId = "TEST",
        orderTypeId = localizedString(R.string.print_sent),
        lines = listOf(
            CartLine(
                productId = "t1",
                name = "عينة / Sample",
                unitPrice = 0.0,
                qty = 2.0,
            ),
        ),
    )

    /** Prints a test ticket on [printer]: a sample kitchen ticket for kitchen
     *  printers, a short sample receipt otherwise. */
    @JvmName("printTestPage") // Java-callable (ClearQueueContinuation re-enters it by this name)
    suspend fun printTestPage(printer: DevicePrinter): Result<Unit> {
        val rs = receiptSettings.getCurrentSettings()
        val lbls = getLabels()
        val lines: List<ReceiptLine> = if (printer.role == PrinterRole.KITCHEN) {
            EscPosReceipt.buildOrderBlocks(
                sampleOrder(),
                sampleOrder().lines,
                lbls,
                printer.label,
            )
        } else {
            val logo = loadLogo(rs)
            val title = localizedString(R.string.print_sent)
            val test: MutableList<ReceiptLine> = ArrayList(12)
            test.addAll(EscPosReceipt.buildHeaderBlocks(rs, logo, ""))
            test += FeedBlock(6)
            test += Center(title, bold = true)
            test += Center(EscPosReceipt.formatTimestamp(System.currentTimeMillis()), small = true)
            test += Dividers
            test += ItemLine("2", lbls.subtotal, "%.2f".format(java.util.Locale.US, 2.5), emptyList())
            test += ReceiptAmount(lbls.total, "%.2f".format(java.util.Locale.US, 2.5) + " JOD", true)
            test.addAll(EscPosReceipt.buildFooterBlocks(rs, lbls))
            test
        }
        return sendToPrinter(printer, lines, lbls.rtl)
    }

    /**
     * Renders [lines] for the printer's paper width ([DevicePrinter.paperMm];
     * anything other than 57/58 uses the shop's receipt width), then sends the
     * bytes over the printer's network, Bluetooth or USB [PrinterTransport].
     * Failures come back as `Result.failure` with a readable message.
     */
    private suspend fun sendToPrinter(
        printer: DevicePrinter,
        lines: List<ReceiptLine>,
        rtl: Boolean,
    ): Result<Unit> {
        // Example: a printer set to 80 mm, or to 0, prints at the shop's receipt width from
        // ReceiptSettings; only 57 and 58 override it.
        val width = when (printer.paperMm) {
            58, 57 -> printer.paperMm
            else -> receiptSettings.getCurrentSettings().paperWidth
        }
        // Rendering runs on the Default dispatcher, off the calling thread.
        val bytes = withContext(Dispatchers.Default) { ReceiptPrintJob(lines, width, rtl, printer).render() }
        // An empty render is reported as a failure rather than sent as a zero-byte job.
        if (bytes.isEmpty()) return Result.failure(IllegalStateException(localizedString(R.string.pr_none_yet)))
        val endpoint: PrinterTransport = when (printer.conn) {
            PrinterConn.NETWORK -> DeviceEndpoint(printer.host, printer.port)
            PrinterConn.BLUETOOTH -> BluetoothConnectParams(printer.btMac)
            PrinterConn.USB -> DeviceEndpoint(appContext, printer.usbVendorId, printer.usbProductId)
        }
        val result = endpoint.send(bytes)
        // A successful send is returned unchanged; only a failure is rewritten below.
        val cause = result.exceptionOrNull() ?: return result
        // Map the USB transport's error codes to localised messages.
        return runCatching {
            val friendly = when (cause.message) {
                "usb_no_manager", "usb_no_endpoint", "usb_not_connected" -> localizedString(R.string.pr_usb_none)
                "usb_no_permission" -> localizedString(R.string.pr_usb_permission)
                else -> cause.message ?: localizedString(R.string.pr_none_yet)
            }
            throw IllegalStateException(friendly, cause)
        }
    }

    /**
     * Lists the server's printers as `"Name (Type) · Channel host"` strings;
     * printers without a name are skipped and "Browser" printers get no
     * channel suffix.
     */
    suspend fun listPrinterNames(): Result<List<String>> = runCatching {
        // A null message list yields an empty result, and any API exception becomes a failure
        // through runCatching.
        api.listPrinters().message.orEmpty().mapNotNull { p ->
            val name = p.printerName ?: return@mapNotNull null
            val chSuffix = p.connectionType
                ?.takeIf { it != "Browser" }
                ?.let { " · $it ${p.host.orEmpty()}" } ?: ""
            "$name (${p.printerType ?: "Receipt"})$chSuffix"
        }
    }

    // The compiled forms that the continuations in app/data/repository re-enter by
    // plain names (Java cannot call the Result-mangled ones); each hands on to the member named.
    fun listPrinterNames(completion: Continuation<Any?>): java.io.Serializable? =
        suspend { listPrinterNames() }.startCoroutineUninterceptedOrReturn(completion) as java.io.Serializable?

    fun sendToPrinter(printer: DevicePrinter, lines: List<ReceiptLine>, rtl: Boolean, completion: Continuation<Any?>): Any? =
        suspend { sendToPrinter(printer, lines, rtl) }.startCoroutineUninterceptedOrReturn(completion)
}
