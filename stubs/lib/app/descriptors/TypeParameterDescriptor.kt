// kotlin-reflect's TypeParameterDescriptor (renamed): containingDeclaration(), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.descriptors

interface TypeParameterDescriptor {
    fun containingDeclaration(): Any?
}
