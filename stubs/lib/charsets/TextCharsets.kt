// Kotlin's Charsets (renamed): DEFAULT is UTF-8, as CompositeHandler's converter reads it.
package charsets

import java.nio.charset.Charset

object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
