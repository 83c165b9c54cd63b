// protobuf's InvalidProtocolBufferException (obfuscated, e: the unfinished message). Library internals that no job reaches.
package k8

import java.io.IOException

class t_2(message: String?) : IOException(message) {
    @JvmField var e: Any? = null
}
