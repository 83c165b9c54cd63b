// Stands for androidx.compose.runtime.MutableState<Any?> (the picked entry of a list), as LazyListLambda's print-type rows take it.
package state

typealias ListState = androidx.compose.runtime.MutableState<Any?>
