// kotlin-reflect's ModuleDescriptorImpl (renamed): its storage manager, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.modules

class ModuleImpl(val storageManager: Any?)
