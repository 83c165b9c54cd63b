// Compose ui's Placeable, named placement.Placeable in layout/LayoutDrawer.kt.
package placement

typealias Placeable = androidx.compose.ui.layout.Placeable
