// kotlin-reflect's BuiltInsBinaryVersion reader (obfuscated, F: readFrom(stream)). Library internals that no job reaches.
package b5

import java.io.InputStream

object f_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun F(stream: InputStream): f8.a_2 = f8.a_2(0, 0)
}
