// Compose runtime's Composer (obfuscated name), as the decompiled item lambdas in app/pos/sales cast it.
package q0

typealias p_2 = androidx.compose.runtime.Composer
