// Compose runtime-saveable's SaveableStateHolderImpl (obfuscated; a the saved states, b the registries), as ActionDispatcher's last mode registers a key. Library internals that no job reaches.
package z0

class g_2 {
    val a: MutableMap<Any?, Any?> = mutableMapOf()
    val b: MutableMap<Any?, Any?> = mutableMapOf()
}
