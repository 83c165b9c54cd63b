// an int holder (renamed), as the measured width is stored, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.runtime

class LazyLayoutItemProvider {
    var intValue: Int = 0
        private set

    fun setIntValue(value: Int) {
        intValue = value
    }
}
