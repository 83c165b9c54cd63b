// Compose ui-text's TextRange.collapsed (renamed holder), as app/coroutines2/SelectionUpdateListener.kt reads it.
package app.text

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun isCollapsed(range: TextRange): Boolean = range.collapsed
}
