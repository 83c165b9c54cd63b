package app.pos.ui2

/**
 * The sign-in flow's stage (AuthUiState.stage): Idle at start, LoggedOut (server sign-in),
 * EmptyList (no cashier yet: create the first), LoadedList (cashier list and PIN),
 * Ready (signed in, no open shift: open one), Connecting (the shift is open: the POS).
 */
enum class LaunchStage { Idle, LoggedOut, EmptyList, LoadedList, Ready, Connecting }
