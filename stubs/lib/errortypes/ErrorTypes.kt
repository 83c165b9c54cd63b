// kotlin-reflect's ErrorUtils (renamed): createErrorType(kind, text) as create(). Library internals that no job reaches.
package errortypes

import types.PlainType

object ErrorTypes {
    fun create(kind: ErrorKind, text: String): PlainType = throw UnsupportedOperationException("kotlin-reflect types are not in this build: $kind $text")
}
