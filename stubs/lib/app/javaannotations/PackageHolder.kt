// kotlin-reflect's Java annotation name registry (renamed): registry by FqName, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.javaannotations

import app.names.FqName

object PackageHolder {
    val registry: Map<FqName, Any?> = emptyMap()
}
