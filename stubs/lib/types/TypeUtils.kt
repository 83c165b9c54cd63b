// kotlin-reflect's type utilities (renamed): isError and upperIfFlexible as CompositeHandler calls them. Library internals that no job reaches.
package types

object TypeUtils {
    fun isError(type: ResolvedType): Boolean = false

    fun upperOrSelf(type: ResolvedType): PlainType = when (type) {
        is PlainType -> type
        is BoundedType -> throw UnsupportedOperationException("kotlin-reflect types are not in this build")
    }
}
