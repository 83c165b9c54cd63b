// Compose runtime's Snapshot.readObserver under its obfuscated name f(), as app/dialog/SlotLambda.kt calls it. Library internals that no job reaches.
package app.dialog

import androidx.compose.runtime.snapshots.Snapshot

fun Snapshot.f(): ((Any) -> Unit)? = a1.w.readObserver(this)
