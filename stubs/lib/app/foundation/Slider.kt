// foundation's ScrollState (renamed): value, max value and the fractional accumulator, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.foundation

class Slider(val value: IntHolder, val maxValue: IntHolder) {
    var accumulator: Float = 0f

    class IntHolder(private var current: Int) {
        fun intValue(): Int = current

        fun setIntValue(value: Int) {
            current = value
        }
    }
}
