/*
 * Log tag for input merging, built with the androidx.work Logger's tag prefix.
 */
package app.ui.components

import androidx.work.Logger

val InputMergerTag: String = Logger.tagWithPrefix("InputMerger")
