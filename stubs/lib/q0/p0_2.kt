// Compose runtime's mutation policies (obfuscated holder, j: structuralEqualityPolicy), as the channel card remembers its input state.
package q0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object p0_2 {
    @JvmField val j: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
