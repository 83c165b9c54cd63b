// Stands for androidx.compose.runtime.MutableState<Any?>.
package runtime

typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
