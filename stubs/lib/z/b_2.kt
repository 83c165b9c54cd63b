// Compose foundation's LazyItemScope (obfuscated), as the decompiled lazy-list item lambdas cast their scope.
package z

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
