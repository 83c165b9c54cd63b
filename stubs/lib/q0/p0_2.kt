// Compose runtime's merged helpers (obfuscated): b the recomposer-info helper, as MultiStepCoroutine.kt's runRecomposer calls it (library internals that no job reaches); j structuralEqualityPolicy, as the channel card remembers its input state.
package q0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object p0_2 {
    fun b(info: Any?) {}

    @JvmField val j: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
