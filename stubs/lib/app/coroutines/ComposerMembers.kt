// Composer.consume under its compiled (obfuscated) name k, as ViewOwnerResolver.kt calls it.
package app.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

@Suppress("UNCHECKED_CAST")
internal fun Composer.k(local: Any?): Any? = consume(((local as? q0.x_2)?.local ?: local) as CompositionLocal<Any?>)
