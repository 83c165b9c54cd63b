// Compose ui's Dp.equals (renamed holder), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.unit

object DpCompare {
    fun areEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}
