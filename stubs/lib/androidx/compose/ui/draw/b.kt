// Compose ui's Modifier.drawBehind (obfuscated b), as ComposeWrapper.kt kind 0 adds its draw block.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.b(onDraw: DrawScope.() -> Unit): Modifier = drawBehind(onDraw)
