// Kotlin's StringsKt (obfuscated holder): y0 is isBlank, as ConnectPrinterAction checks a printer's address.
package l9

object k_2 {
    @JvmStatic fun y0(text: CharSequence): Boolean = text.isBlank()
}
