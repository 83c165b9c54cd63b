// Compose foundation's text-layout holder (obfuscated), as MultiStepCoroutine.kt's emitCaretRect reads it. Library internals that no job reaches.
package f0

import androidx.compose.ui.geometry.Rect

class v1_2 {
    val a = Layout()

    class Layout {
        val a = Input()

        fun b(offset: Int): Rect = Rect(0f, 0f, 0f, 0f)
    }

    class Input {
        val a = Text()
    }

    class Text {
        val e: String = ""
    }
}
