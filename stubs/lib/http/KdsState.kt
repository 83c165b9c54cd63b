// OkHttp's ResponseBody.BomAwareReader (renamed; internal in OkHttp): decodes the body in the charset its byte-order mark names, else the given one. Library internals that no job reaches.
package http

import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

class KdsState(private val source: BufferedSource, private val charset: Charset) : Reader() {
    private var delegate: Reader? = null

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        val decoder = delegate ?: InputStreamReader(source.inputStream(), source.readBomAsCharset(charset)).also { delegate = it }
        return decoder.read(cbuf, off, len)
    }

    override fun close() {
        delegate?.close() ?: source.close()
    }
}
