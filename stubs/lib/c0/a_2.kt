// Compose foundation's bring-into-view parent (obfuscated), as PosJobCoroutine.kt's forwardToAncestor calls it. Library internals that no job reaches.
package c0

import a2.k0

open class a_2 {
    open suspend fun F(a: Any?, b: k0) {}
}
