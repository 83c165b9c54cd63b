package app.coroutines2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.b
import pane.LocalPaneBackground

// Kind 0 extends a modifier with a draw block keyed on the local colour; kind 1 renders the given content.
class ComposeWrapper(private val kind: Int) {
    @Composable
    operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val color = LocalPaneBackground.current.color
            // Keyed on the colour, so the draw block is rebuilt only when the local background
            // colour changes and is reused otherwise.
            val drawBlock = remember(color) { ColorDrawBlock(0, color) }
            (arg as Modifier).then(Modifier.b(drawBlock))
        }
        else -> {
            (arg as @Composable () -> Unit)()
            // Returns Unit so both branches fit the Any? result.
            Unit
        }
    }

    /**
     * One shared instance per kind.
     */
    companion object {
        val drawingWrapper = ComposeWrapper(0)
        val contentWrapper = ComposeWrapper(1)
    }
}
