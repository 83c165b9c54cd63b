// kotlin-reflect's CompositeAnnotations (obfuscated). Library internals that no job reaches.
package l7

class j(private val parts: Array<i_2>) : i_2 {
    override fun isEmpty(): Boolean = parts.all { it.isEmpty() }
}
