// kotlin-reflect's package member descriptor (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.modules

interface PackageMember
