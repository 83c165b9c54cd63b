// Stands for Compose's Updater.set(value, block) as the layout nodes call it: the value is kept in a slot and applied to the node when it changes; and for updateChangedFlags, under the two names the Java restart lambdas (app/navigation/ContentLambda, app/printer2) call it by.
package runtime

object ChangedBits {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <V> set(value: V, composer: androidx.compose.runtime.Composer, setter: Any) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(V) -> Unit)
        }
    }

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = RuntimeHelpers.updateChangedFlags(flags)

    @JvmStatic
    fun changedBitsFor(flags: Int): Int = RuntimeHelpers.updateChangedFlags(flags)
}
