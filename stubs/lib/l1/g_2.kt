// Compose ui-graphics' Fill (obfuscated; a the instance), as ActionDispatcher mode 3 falls back to it. Library internals that no job reaches.
package l1

object g_2 {
    val a: e_2 = e_2()
}
