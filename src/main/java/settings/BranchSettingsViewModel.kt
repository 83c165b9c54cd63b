package settings

/** The branch-items screen's view model, under the name TypefaceLoader's screen gives it. */
typealias BranchSettingsViewModel = app.pos.ui2.BranchAdminViewModel
