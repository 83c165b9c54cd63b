/*
 * Holds a type parameter together with its in- and out-projected types.
 */
package dorviza

import descriptors.TypeParameterDescriptor
import types.KotlinType

class VarianceProjection(
    val typeParameter: TypeParameterDescriptor,
    val inProjection: KotlinType,
    val outProjection: KotlinType
)
