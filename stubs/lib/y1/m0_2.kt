// Compose ui's Placeable (obfuscated), as ActionDispatcher modes 13 and 14 place it. Library internals that no job reaches.
package y1

class m0_2
