// Kotlin's Function0 (obfuscated name), as the decompiled click actions (ConnectPrinterAction, PrinterMessageAction) implement and take it.
package u6

typealias a_2 = () -> Any?
