/*
 * Substitutes each ErrorType constructor with its own projection, rebuilding a star projection
 * with variance code 3 around the same type; any other constructor yields null.
 */
package dorviza

import typeerrors.ErrorType
import types.TypeConstructor
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution

class ErrorTypeSubstitution : TypeSubstitution() {
    override fun transform(key: TypeConstructor): TypeProjection? {
        if (key is ErrorType) {
            val error = key
            if (error.projection().isStarProjection()) {
                // 3 is the variance code handed to the new projection
                return TypeProjectionImpl(3, error.projection().type())
            } else {
                return error.projection()
            }
        } else {
            return null
        }
    }
}
