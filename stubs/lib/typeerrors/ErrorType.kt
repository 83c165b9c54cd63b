// kotlin-reflect's CapturedTypeConstructor (renamed): the captured projection. Library internals that no job reaches.
package typeerrors

import types.TypeConstructor
import types.TypeProjection

interface ErrorType : TypeConstructor {
    fun projection(): TypeProjection
}
