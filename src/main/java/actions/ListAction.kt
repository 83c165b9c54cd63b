package actions

/** A click on a selection list, by kind: 10 clears it (the printer form's "all categories" chip). */
class ListAction(private val target: Any, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as MutableList<*>).clear()
    }
}
