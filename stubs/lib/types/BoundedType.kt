// kotlin-reflect's FlexibleType (renamed): its lower bound. Library internals that no job reaches.
package types

abstract class BoundedType : ResolvedType() {
    abstract val lower: PlainType
}
