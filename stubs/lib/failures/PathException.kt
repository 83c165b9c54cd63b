// The path builder's failure (renamed), as CompositeHandler.pushPath throws it. Library internals that no job reaches.
package failures

class PathException(cause: Throwable?, message: String) : RuntimeException(message, cause)
