/*
 * A package member scope with nothing in it: classifier lookup always returns null and isEmpty is
 * always true, while iteration and membership checks go to shared helpers.
 */
package app.scope

import app.collections.ScanBuffer
import app.names.FqName
import app.ui.util.PosUtils

class EmptyPackageMemberScope : PackageMemberScope {
    override fun getClassifier(fqName: FqName): ClassifierDescriptor? = null

    override fun isEmpty(): Boolean = true

    override fun iterator(): Iterator<ClassifierDescriptor> = ScanBuffer.INSTANCE

    override fun contains(fqName: FqName): Boolean = PosUtils.hasAnnotation(this, fqName)

    override fun toString(): String = "EMPTY"
}
