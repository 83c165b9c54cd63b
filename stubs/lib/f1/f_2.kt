// Compose ui's DragAndDropNode (obfuscated), as ActionDispatcher mode 5 hit-tests it. Library internals that no job reaches.
package f1

class f_2 : a2.x1
