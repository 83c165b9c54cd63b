// Compose runtime's ComposableLambda (obfuscated name), as the decompiled code types its content lambdas.
package y0

typealias b_2 = androidx.compose.runtime.internal.ComposableLambda
