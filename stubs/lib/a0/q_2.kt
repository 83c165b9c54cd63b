// Compose foundation's LazyGridItemScope (obfuscated), as the decompiled grid item lambdas (PosSaleComposables kind 2) cast their scope.
package a0

typealias q_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
