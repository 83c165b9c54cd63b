// kotlin-reflect's TypeProjectionImpl(variance, type) (renamed), the variance as its code. Library internals that no job reaches.
package types

class TypeProjectionImpl(val variance: Int, private val projected: KotlinType) : TypeProjection {
    override fun isStarProjection(): Boolean = false

    override fun type(): KotlinType = projected
}
