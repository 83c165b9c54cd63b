// kotlin-reflect's KotlinTypeFactory (renamed): flexibleType(lower, upper) as bounded(). Library internals that no job reaches.
package types

object TypeFactory {
    fun bounded(lower: PlainType, upper: PlainType): ResolvedType = throw UnsupportedOperationException("kotlin-reflect types are not in this build")
}
