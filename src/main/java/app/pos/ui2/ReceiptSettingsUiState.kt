/*
 * Immutable receipt settings screen state, including a pending logo as a name and raw bytes. A
 * generated data class would compare the ByteArray by identity, so the class defines its own
 * equals and hashCode. Two states with identical logo bytes are then equal, which lets a StateFlow
 * skip the duplicate update.
 */
package app.pos.ui2

import com.landevel.pos.domain.repository.ReceiptSettings

data class ReceiptSettingsUiState(
    val cfg: ReceiptSettings,
    val pendingLogoName: String? = null,
    val pendingLogoBytes: ByteArray? = null,
    val printLanguage: String,
    val busy: Boolean = false,
    val message: String? = null,
    val error: String? = null,
) {
    // Logo bytes are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptSettingsUiState) return false
        // Fields are compared in declaration order, the same fields that hashCode mixes in below.
        return cfg == other.cfg &&
            pendingLogoName == other.pendingLogoName &&
            pendingLogoBytes.contentEquals(other.pendingLogoBytes) &&
            printLanguage == other.printLanguage &&
            busy == other.busy &&
            message == other.message &&
            error == other.error
    }

    /**
     * Size is mixed in, which equal contents share. Null and empty both hash 0, but equals still
     * separates them.
     */
    override fun hashCode(): Int {
        var result = cfg.hashCode()
        result = 31 * result + (pendingLogoName?.hashCode() ?: 0)
        result = 31 * result + (pendingLogoBytes?.size ?: 0)
        result = 31 * result + printLanguage.hashCode()
        result = 31 * result + busy.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
