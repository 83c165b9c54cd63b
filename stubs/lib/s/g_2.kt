// kotlin-reflect's when-mapping over Variance (obfuscated), as app/dialog/SwitchLambda.kt uses it: d(variance) its position (invariant, in, out). Library internals that no job reaches.
package s

object g_2 {
    fun d(variance: Any?): Int = (variance as Enum<*>).ordinal
}
