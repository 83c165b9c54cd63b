package app.pos.ui

/** The shared-text state that OrderActionLambda kind 13 sends through the share sheet. */
class ComposeState(val text: String)
