// Kotlin's Unit (obfuscated holder, field a: Unit itself), as the decompiled lambdas return it.
package g6

object s_2 {
    @JvmField val a: Unit = Unit
}
