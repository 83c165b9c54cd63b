// kotlin-reflect's KotlinBuiltIns (renamed): the type of a built-in class by name, and of a primitive, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.builtins

interface BuiltIns {
    fun typeByName(name: String): Any?

    fun primitiveType(kind: PrimitiveKind): Any?
}
