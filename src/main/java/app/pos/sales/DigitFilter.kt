/*
 * Filters text input before passing it on. With digitsOnly false, the text goes through unchanged.
 * Otherwise kind 0 keeps digits and '+', and other kinds keep digits only, so "+962 79-1" becomes
 * "+962791" or "962791". isDigit accepts any Unicode digit.
 */
package app.pos.sales

internal class DigitFilter(private val callback: (String) -> Unit, private val digitsOnly: Boolean, private val kind: Int) :
    (String) -> Unit {
    override fun invoke(s: String) {
        when (kind) {
            0 -> {
                // this variant also keeps '+' signs
                val next = if (digitsOnly) s.filter { it.isDigit() || it == '+' } else s
                callback(next)
            }
            else -> {
                val next = if (digitsOnly) s.filter { it.isDigit() } else s
                callback(next)
            }
        }
    }
}
