// kotlin-reflect's declaration descriptor that owns type parameters (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.declarations

interface OwnerDescriptor
