// navigation-compose's entry lifecycle observer (obfuscated). Library internals that no job reaches.
package f0

class a0_2(val entry: Any?, val visibleEntries: Any?, val inspecting: Boolean)
