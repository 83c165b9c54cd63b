package settings

/** The branch-items screen's state, under the name TypefaceLoader's screen gives it. */
typealias BranchSettingsState = app.pos.ui2.BranchItemsUiState
