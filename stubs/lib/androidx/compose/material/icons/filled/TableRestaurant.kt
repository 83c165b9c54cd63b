// Stands for material-icons-extended's Icons.Filled.TableRestaurant, which is not among the served libraries: a
// plain placeholder icon (a filled tabletop), declared like the library's icons as an extension property.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val tableRestaurant: ImageVector by lazy {
    ImageVector.Builder("TableRestaurant", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(3f, 8f); lineTo(21f, 8f); lineTo(21f, 11f); lineTo(3f, 11f); close()
    }.build()
}

val Icons.Filled.TableRestaurant: ImageVector get() = tableRestaurant
