package app.ui.components

/**
 * A top-level val is computed once, when this file's class first loads.
 */
val InputMergerTag: String = SyncSettings.tagWithPrefix("InputMerger")
