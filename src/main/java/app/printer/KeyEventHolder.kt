/*
 * Wraps an Android KeyEvent so that two holders are equal, and hash alike, exactly when their
 * wrapped events are equal.
 */
package app.printer

import android.view.KeyEvent

class KeyEventHolder(
    @JvmField
    val keyEvent: KeyEvent,
) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"

    override fun equals(other: Any?): Boolean = other is KeyEventHolder && keyEvent == other.keyEvent

    override fun hashCode(): Int = keyEvent.hashCode()
}
