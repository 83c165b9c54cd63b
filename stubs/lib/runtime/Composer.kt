// Stands for androidx.compose.runtime.Composer.
package runtime

typealias Composer = androidx.compose.runtime.Composer
