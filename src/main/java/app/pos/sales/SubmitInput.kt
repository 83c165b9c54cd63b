package app.pos.sales

import androidx.compose.runtime.MutableState

/** SaleTask's input submission (its last kind): hands the typed code to [onResult]. */
internal suspend fun submitInput(onResult: (String) -> Unit, codeState: MutableState<*>, @Suppress("UNUSED_PARAMETER") hintsState: MutableState<*>) {
    onResult(codeState.value as String)
}
