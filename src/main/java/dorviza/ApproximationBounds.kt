/*
 * Pairs a lower and an upper value of one type T.
 */
package dorviza

data class ApproximationBounds<T>(
    val lower: T,
    val upper: T
)
