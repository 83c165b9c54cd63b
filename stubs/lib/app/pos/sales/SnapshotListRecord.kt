// SnapshotStateList's current state record (compiled form `c().c`: the immutable list it holds), as AddToCartAction.kt reads it.
package app.pos.sales

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SnapshotListRecord<T>(val c: List<T>)

internal fun <T> SnapshotStateList<T>.c(): SnapshotListRecord<T> = SnapshotListRecord(toList())
