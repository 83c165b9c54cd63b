/*
 * Keeps text states as a linked list from head back through older, sums their text lengths, and
 * trims the oldest entry once the sum passes MAX_LENGTH.
 */
package app.coroutines2

import app.codec.HistoryEntry
import app.textfield.TextFieldValue

class EditHistory {
    var head: HistoryEntry? = null
    var tail: HistoryEntry? = null
    var totalLength = 0
    var lastTimestamp: Long? = null
    var dirty = false

    fun addEntry(newValue: TextFieldValue) {
        val newText = newValue.text
        dirty = false
        val head = head
        // An equal value is ignored, and a value with the same text but a different selection
        // replaces the head in place, leaving totalLength unchanged.
        if (newValue == head?.value) return
        if (newText == (head?.value as TextFieldValue?)?.text) {
            head?.value = newValue
            return
        }
        this.head = HistoryEntry(5, this.head, newValue)
        tail = null
        totalLength += newValue.text.length
        // Over the limit, the oldest entry is dropped.
        if (totalLength > MAX_LENGTH && this.head?.older != null) {
            val secondToLast = findTailBefore(this.head)
            totalLength -= ((secondToLast?.older as HistoryEntry?)?.value as TextFieldValue?)?.text?.length ?: 0
            secondToLast?.older = null
        }
    }

    /**
     * Returns the second-to-last entry and needs head.older to be non-null, which the caller
     * checks.
     */
    private fun findTailBefore(head: HistoryEntry?): HistoryEntry? {
        var entry = head
        var next = head?.older as HistoryEntry?
        while (entry != null && next?.older != null) {
            entry = entry.older as HistoryEntry?
            next = entry?.older as HistoryEntry?
        }
        return entry
    }

    private companion object {
        const val MAX_LENGTH = 100_000
    }
}
