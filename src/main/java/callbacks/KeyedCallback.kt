/*
 * Pairs a callback with a key value. Equality and hash use only the value, so two wrappers with
 * equal values but different callbacks count as equal.
 */
package callbacks

class KeyedCallback(val value: Any, val callback: () -> Any?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyedCallback
        return value == other.value
    }
    override fun hashCode(): Int {
        return value.hashCode()
    }
}
