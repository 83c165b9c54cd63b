/*
 * Kitchen display screen state; tick rises every 30 seconds in KdsViewModel.
 */
package app.pos.ui2

import com.landevel.pos.domain.repository.KdsTicket

data class KdsUiState(
    val tickets: List<KdsTicket>,
    val busy: Boolean,
    val unauthorized: Boolean,
    val error: String?,
    val tick: Long,
)
