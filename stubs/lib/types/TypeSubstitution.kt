// kotlin-reflect's TypeConstructorSubstitution (renamed): get(key) as transform(key). Library internals that no job reaches.
package types

abstract class TypeSubstitution {
    abstract fun transform(key: TypeConstructor): TypeProjection?
}
