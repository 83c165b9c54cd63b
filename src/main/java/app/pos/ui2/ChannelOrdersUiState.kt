/*
 * Immutable channel orders screen state, with an optional notice besides error.
 */
package app.pos.ui2

import com.landevel.pos.domain.repository.ChannelOrder

data class ChannelOrdersUiState(
    val orders: List<ChannelOrder>,
    val busy: Boolean,
    val error: String?,
    val notice: String? = null,
)
