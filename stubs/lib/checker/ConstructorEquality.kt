// kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality (renamed): areEqual as CompositeHandler calls it. Library internals that no job reaches.
package checker

import types.TypeConstructorNode

fun interface ConstructorEquality {
    fun areEqual(left: TypeConstructorNode, right: TypeConstructorNode): Boolean
}
