// foundation's lazy-layout constants (obfuscated), as app/dialog/SlotLambda.kt reads a_3: the packed value for no constraints. Library internals that no job reaches.
package app.ui.keyed

object k0 {
    @JvmField
    val a_3: Long = 0L
}
