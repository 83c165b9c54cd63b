package app.pos.ui

import java.util.Locale

object CartLineComponents {
    /** Two decimals with Latin digits whatever the device locale: 2.5 gives "2.50". */
    @JvmStatic
    fun formatAmount(amount: Double): String = String.format(Locale.US, "%.2f", amount)

    /** An amount with the currency: 2.5 gives "2.50 JOD". */
    @JvmStatic
    fun formatTotal(amount: Double): String = formatAmount(amount) + " JOD"
}
