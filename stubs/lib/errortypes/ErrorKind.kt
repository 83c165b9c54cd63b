// kotlin-reflect's ErrorTypeKind (renamed): the one kind CompositeHandler names. Library internals that no job reaches.
package errortypes

enum class ErrorKind {
    INTERSECTION_OF_ERROR_TYPES
}
