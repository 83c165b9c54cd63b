/*
 * Reports true when a type projection, once unwrapped, is an ErrorType, as a one-argument Boolean
 * function.
 */
package dorviza

import kotlin.jvm.internal.Lambda
import typeerrors.ErrorType
import types.TypeProjectionBase

object ErrorTypePredicate : Lambda<Boolean>(1), (TypeProjectionBase) -> Boolean {
    override fun invoke(type: TypeProjectionBase): Boolean {
        return type.unwrap() is ErrorType
    }
}
