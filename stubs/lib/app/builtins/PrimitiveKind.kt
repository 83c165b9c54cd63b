// kotlin-reflect's PrimitiveType (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.builtins

enum class PrimitiveKind {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
