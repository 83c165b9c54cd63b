package app.pos.ui2

import com.landevel.pos.domain.repository.PosContext

/** UI state of the sign-in screen, including the lock overlay. */
data class AuthUiState(
    val stage: LaunchStage = LaunchStage.Idle,
    val busy: Boolean = false,
    val error: String? = null,
    val cashiers: List<String> = emptyList(),
    val context: PosContext = PosContext(),
    val locked: Boolean = false,
    val unlockError: String? = null,
)
