// kotlin-reflect's KTypeImpl argument type computation (obfuscated), as app/dialog/SwitchLambda.kt uses it. Library internals that no job reaches.
package w8

class o_2(val type: Any?, val index: Int, val arguments: Lazy<*>)
