// runtime-saveable's LocalSaveableStateRegistry holder (obfuscated; a the local, whose a() provides a value). Library internals that no job reaches.
package z0

object k_2 {
    class Local {
        fun a(value: Any?): Any? = value
    }

    @JvmField val a = Local()
}
