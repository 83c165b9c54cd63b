// kotlin-reflect's Name (obfuscated), as app/dialog/SwitchLambda.kt uses it: e(text) Name.identifier. Library internals that no job reaches.
package j8

class f_2 private constructor(val name: String) {
    override fun toString(): String = name

    companion object {
        fun e(name: String): f_2 = f_2(name)
    }
}
