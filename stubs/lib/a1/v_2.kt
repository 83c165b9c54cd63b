// Compose runtime's SnapshotStateList (obfuscated), as AddToCartAction.kt holds its selections.
package a1

typealias v_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
