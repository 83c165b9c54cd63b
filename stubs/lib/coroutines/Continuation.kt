// Kotlin's Continuation (renamed), as LazyListLambda kind 0 (a Room transaction body) passes it on.
package coroutines

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
