// kotlin-reflect's TypeProjection (renamed): only the members dorviza calls. Library internals that no job reaches.
package types

interface TypeProjection {
    fun isStarProjection(): Boolean
    fun type(): KotlinType
}
