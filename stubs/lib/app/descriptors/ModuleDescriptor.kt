// kotlin-reflect's ModuleDescriptor (renamed): builtIns(), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.descriptors

import app.builtins.BuiltIns

interface ModuleDescriptor {
    fun builtIns(): BuiltIns
}
