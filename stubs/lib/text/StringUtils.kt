// Kotlin stdlib's CharSequence.isBlank in static form (renamed holder), as LazyListLambda checks a note.
package text

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
