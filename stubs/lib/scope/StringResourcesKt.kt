// A registry entry name of unidentified library origin (renamed to an app-like name), as CompositeHandler keeps it. Library internals that no job reaches.
package scope

data class StringResourcesKt(val name: String)
