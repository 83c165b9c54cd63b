// Compose ui's Placeable.PlacementScope with its place/placeRelative as static calls (renamed holder), as layout/LayoutDrawer.kt places; it holds the real scope. Library internals that no job reaches.
package placement

import androidx.compose.ui.layout.Placeable

class PlacementScope(val scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
    companion object {
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.place(x, y) }

        fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeRelative(x, y) }
    }
}
