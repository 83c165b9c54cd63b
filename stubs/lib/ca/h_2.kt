// okio's Buffer (obfuscated: P writeByte, R writeHexadecimalUnsignedLong, K readUtf8), as TypefaceLoader's normalizeHost writes an IPv6 address. Library internals that no job reaches.
package ca

class h_2 {
    private val text = StringBuilder()
    fun P(byte: Int): h_2 { text.append(byte.toChar()); return this }
    fun R(value: Long): h_2 { text.append(java.lang.Long.toHexString(value)); return this }
    fun K(): String = text.toString().also { text.setLength(0) }
}
