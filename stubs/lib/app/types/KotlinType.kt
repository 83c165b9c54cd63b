// kotlin-reflect's KotlinType (renamed): typeConstructor(), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.types

interface KotlinType {
    fun typeConstructor(): Constructor

    interface Constructor {
        fun declarationDescriptor(): Any?
    }
}
