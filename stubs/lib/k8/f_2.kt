// protobuf's CodedInputStream (obfuscated, a: checkLastTagWas). Library internals that no job reaches.
package k8

import java.io.InputStream

class f_2(val stream: InputStream) {
    @Suppress("UNUSED_PARAMETER")
    fun a(tag: Int) {}
}
