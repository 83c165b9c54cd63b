/*
 * Tables screen state; every field has a default, so TablesUiState() is the empty, idle starting
 * state with no error.
 */
package app.pos.ui2

import com.landevel.pos.domain.repository.Reservation
import com.landevel.pos.domain.repository.TableOrder

data class TablesUiState(
    val tables: List<TableOrder> = emptyList(),
    val reservations: List<Reservation> = emptyList(),
    val busy: Boolean = false,
    val error: String? = null,
)
