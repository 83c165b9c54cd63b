// Stands for material-icons-extended's Icons.Filled.Usb, which is not among the served libraries: a
// plain placeholder icon (a filled bar), declared like the library's icons as an extension property.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val usb: ImageVector by lazy {
    ImageVector.Builder("Usb", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(10f, 3f); lineTo(14f, 3f); lineTo(14f, 21f); lineTo(10f, 21f); close()
    }.build()
}

val Icons.Filled.Usb: ImageVector get() = usb
