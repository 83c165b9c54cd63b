// kotlin-reflect's BuiltInsBinaryVersion (obfuscated: b major, c minor; f INSTANCE). Library internals that no job reaches.
package f8

class a_2(@JvmField val b: Int, @JvmField val c: Int) {
    override fun toString(): String = "$b.$c"

    companion object {
        @JvmField val f = a_2(1, 0)
    }
}
