// kotlin-reflect's DescriptorUtils.getFqName (renamed holder; same-package name in SwitchLambda.kt): fqNameOf, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.scope

import app.modules.PackageMember
import app.names.FqName

object PosUtils {
    fun fqNameOf(member: PackageMember): FqName = FqName(member.toString())
}
