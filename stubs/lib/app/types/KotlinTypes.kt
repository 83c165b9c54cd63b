// kotlin-reflect's KotlinTypeKt (renamed): isError, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.types

object KotlinTypes {
    fun isError(type: KotlinType): Boolean = false
}
