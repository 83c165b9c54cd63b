// Kotlin's Function1 (renamed), as the decompiled list builders (LazyListLambda) implement and take it.
package functions

typealias Callback1 = (Any?) -> Any?
