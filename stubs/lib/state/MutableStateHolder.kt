// Stands for androidx.compose.runtime.MutableState<Any?>, as LazyListLambda holds its states.
package state

typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
