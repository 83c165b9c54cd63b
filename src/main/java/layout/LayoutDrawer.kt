/*
 * Serves as a one-argument callback whose mode picks its job. Modes 0 to 3 cast the argument to a
 * PlacementScope and place the target Placeable at offsets derived from first and second. Any
 * other mode casts the argument to a LayoutResult and adds the selection outline between two text
 * offsets to the target PathWrapper. The Placeable constructor fixes mode 1, which centres the
 * placeable.
 */
package layout

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.layout.Placeable
import geometry.Offset
import kotlin.jvm.internal.Lambda
import offsets.Offsets
import paths.PathWrapper
import placement.PlacementScope
import textlayout.LayoutResult
import util.ResultUtils

class LayoutDrawer(
    val first: Int,
    val second: Int,
    val mode: Int,
    val target: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Mode 1 treats first and second as the width and height the placeable is centred within.
     */
    constructor(first: Int, placeable: Placeable, second: Int) : this(first, second, 1, placeable)

    override fun invoke(arg: Any?) {
        when (mode) {
            // Mode 0 negates both values, so the placeable lands at (-first, -second).
            0 -> PlacementScope.place(arg as PlacementScope, target as Placeable, -first, -second)
            1 -> {
                val scope = arg as PlacementScope
                val placeable = target as Placeable
                // For example, first 100 and a width of 60 give x = roundToInt(20.0) = 20; an odd
                // gap such as 41 gives 20.5 before rounding.
                val width = placeable.width
                // Centers the placeable inside the given width and height
                PlacementScope.place(
                    scope,
                    placeable,
                    ResultUtils.roundToInt((first - width) / 2.0F),
                    ResultUtils.roundToInt((second - placeable.height) / 2.0F)
                )
            }
            // Mode 2 uses placeRelative, while mode 3 uses plain place with the same offsets.
            2 -> PlacementScope.placeRelative(arg as PlacementScope, target as Placeable, first, second)
            3 -> PlacementScope.place(arg as PlacementScope, target as Placeable, first, second)
            else -> {
                val result = arg as LayoutResult
                val outline = target as PathWrapper
                val paragraph = result.paragraph
                val start = result.toTextOffset(first)
                val end = result.toTextOffset(second)
                val text = paragraph.text
                // Both offsets come from toTextOffset, and reversed or out-of-text ranges are
                // rejected before the platform layout is queried.
                if (start < 0 || start > end || end > text.length) {
                    throw IllegalArgumentException(
                        "start($start) or end($end) is out of range [0..${text.length}], or start > end!"
                    )
                }
                val path = Path()
                val platformLayout = paragraph.platformLayout
                platformLayout.layout.getSelectionPath(start, end, path)
                val topPadding = platformLayout.topPadding
                // The shift is skipped when there is no top padding or the selection path is
                // empty.
                if (topPadding != 0 && !path.isEmpty) {
                    path.offset(0.0F, topPadding.toFloat())
                }
                // Packing and then unpacking the offset gives a translation with x 0 and y
                // topOffset, so the path only moves down.
                val offset = Offsets.pack(0.0F, result.topOffset)
                val matrix = Matrix()
                matrix.setTranslate(Offset.x(offset), Offset.y(offset))
                path.transform(matrix)
                // The translated path is appended to the outline's path without any further
                // offset.
                outline.path.addPath(path, Offset.x(0L), Offset.y(0L))
            }
        }
    }
}
