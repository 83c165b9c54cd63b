// kotlin-reflect's LazyPackageViewDescriptorImpl (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.modules

import app.names.FqName

class LazyPackageView(val module: ModuleImpl, val fqName: FqName, val storageManager: Any?)
