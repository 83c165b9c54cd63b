// Compose ui's DragAndDropModifierOnDragListener (obfuscated; b the interested nodes), as ActionDispatcher mode 5 checks it. Library internals that no job reaches.
package b2

class v1_2 {
    val b: MutableSet<Any?> = mutableSetOf()
}
