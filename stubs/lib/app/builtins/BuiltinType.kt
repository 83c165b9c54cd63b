// kotlin-reflect's built-in class name (renamed): typeName(), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.builtins

class BuiltinType(private val name: String) {
    fun typeName(): String = name
}
