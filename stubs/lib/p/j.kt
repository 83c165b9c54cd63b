// animation-core's KeyframesSpec holder (obfuscated), whose static field a LongArraySet reads for class initialization. Library internals that no job reaches.
package p

object j {
    @JvmField
    val a: Any = Unit
}
