// Compose ui-graphics' DrawStyle (obfuscated), as ActionDispatcher mode 3 passes it. Library internals that no job reaches.
package l1

open class e_2
