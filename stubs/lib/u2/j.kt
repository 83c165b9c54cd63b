// Compose ui-text's TextDecoration (obfuscated; b None), as ActionDispatcher mode 3 falls back to it. Library internals that no job reaches.
package u2

class j {
    companion object {
        val b = j()
    }
}
