// Stands for material-icons-extended's Icons.Filled.Print (its getter z()), which is not among the
// served libraries: a plain placeholder icon (a filled rounded square).
package w9

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object d_2 {
    private val print: ImageVector by lazy {
        ImageVector.Builder("Print", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(androidx.compose.ui.graphics.Color.Black)) {
            moveTo(5f, 7f); lineTo(19f, 7f); lineTo(19f, 17f); lineTo(5f, 17f); close()
        }.build()
    }

    @JvmStatic
    fun z(): ImageVector = print
}
