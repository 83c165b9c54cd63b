// Compose foundation's TextFieldSelectionManager (renamed), as StateChangeListener.kt deselects and SelectionUpdateListener.kt shows or hides the menu through it. Library internals that no job reaches.
package app.ui.pos

interface FlowContext {
    fun deselect(position: Any?)

    fun showMenu()

    fun hideMenu()
}
