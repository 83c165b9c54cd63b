// kotlin-reflect's Annotations (renamed): only the members EmptyPackageMemberScope overrides. Library internals that no job reaches.
package app.scope

import app.names.FqName

interface PackageMemberScope : Iterable<ClassifierDescriptor> {
    fun getClassifier(fqName: FqName): ClassifierDescriptor?
    fun isEmpty(): Boolean
    fun contains(fqName: FqName): Boolean
}
