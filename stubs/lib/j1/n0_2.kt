// Compose ui-graphics' Shadow (obfuscated; d None), as ActionDispatcher mode 3 falls back to it. Library internals that no job reaches.
package j1

class n0_2 {
    companion object {
        val d = n0_2()
    }
}
