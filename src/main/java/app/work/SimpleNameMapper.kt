package app.work

import app.specs.ItemSpec

/**
 * Maps an item to the simple name of its class.
 */
object SimpleNameMapper : (ItemSpec) -> String {
    /**
     * Uses the runtime class, so each subclass yields its own simple name rather than ItemSpec.
     */
    override fun invoke(p: ItemSpec): String =
        p.javaClass.simpleName
}
