// Compose's SnapshotStateList of navigation back-stack entries, named app.collections.EntryList in the decompiled SendBytesTask.
package app.collections

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry

typealias EntryList = SnapshotStateList<NavBackStackEntry>
