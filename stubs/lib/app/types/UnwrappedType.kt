// kotlin-reflect's UnwrappedType (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.types

interface UnwrappedType : KotlinType
