// Compose's text OffsetMapping (originalToTransformed = adjustLeft, transformedToOriginal = adjustRight) as the code names it. Library internals no job reaches.
package app.textfield

interface OffsetMapping {
    fun adjustLeft(left: Int): Int

    fun adjustRight(right: Int): Int
}
