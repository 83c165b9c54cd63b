// kotlin-reflect's TypeParameterMarker (renamed): its variance, converted to the type system's code by toTypeVariance(). Library internals that no job reaches.
package descriptors

interface TypeParameterInfo {
    fun variance(): Variance

    enum class Variance {
        INVARIANT, IN, OUT;

        fun toTypeVariance(): Int = ordinal
    }
}
