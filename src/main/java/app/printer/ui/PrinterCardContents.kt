package app.printer.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.printer2.ReceiptTokens

/** The printer card's button labels (test, edit, delete), ReceiptTokens' contents. */
object PrinterCardContents {
    // An unchecked generic cast: a checked one to a RowScope content would test the arity (2) of the composable lambda.
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T

    val testButton: @Composable RowScope.() -> Unit = erased(ReceiptTokens.prTestTextToken)
    val editButton: @Composable RowScope.() -> Unit = erased(ReceiptTokens.prEditToken)
    val deleteButton: @Composable RowScope.() -> Unit = erased(ReceiptTokens.prDeleteToken)
}
