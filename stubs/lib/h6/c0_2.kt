// Kotlin's EmptySet (obfuscated holder), as app/dialog/SwitchLambda.kt uses it: e the empty set.
package h6

object c0_2 {
    @JvmField
    val e: Set<Any?> = emptySet()
}
