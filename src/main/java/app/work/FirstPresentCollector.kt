package app.work

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first value that differs from [DefaultComboSource],
 * or [DefaultComboSource] itself when every value equals it.
 */
class FirstPresentCollector : suspend (FlowCollector<ComboSource>, Array<ComboSource>) -> Unit {
    /**
     * Values are checked in array order, so an earlier non-default source wins over a later one.
     */
    override suspend fun invoke(collector: FlowCollector<ComboSource>, values: Array<ComboSource>) {
        // An empty array also emits DefaultComboSource.
        val first = values.firstOrNull { it != DefaultComboSource } ?: DefaultComboSource
        collector.emit(first)
    }
}
