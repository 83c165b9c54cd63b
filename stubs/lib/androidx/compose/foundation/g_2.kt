// Compose foundation's horizontal scroll element (obfuscated constructor: state, reverse), as the branch chips scroll sideways.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun g_2(state: ScrollState, reverseScrolling: Boolean): Modifier = Modifier.horizontalScroll(state, reverseScrolling = reverseScrolling)
