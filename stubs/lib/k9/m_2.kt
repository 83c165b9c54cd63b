// Kotlin's sequence functions (obfuscated): x0 generateSequence, B0 mapNotNull, v0 firstOrNull, as ViewOwnerResolver.kt walks up the view tree.
package k9

object m_2 {
    @JvmStatic
    fun <T : Any> x0(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)

    @JvmStatic
    fun <T, R : Any> B0(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)

    @JvmStatic
    fun <T> v0(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
