// kotlin-reflect's KTypeImpl arguments computation (obfuscated), as app/dialog/SwitchLambda.kt uses it: the Java types are not computed in this build. Library internals that no job reaches.
package e7

class k1_2(val type: l1_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
